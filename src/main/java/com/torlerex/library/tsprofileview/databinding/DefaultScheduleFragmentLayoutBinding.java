/*
 * Inflates default_schedule_fragment_layout and binds its LinearLayout root and one FrameLayout
 * found by id inside it. Both inflate overloads route through bind, which constructs the binding
 * only if that FrameLayout exists and otherwise throws NullPointerException naming its id.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class DefaultScheduleFragmentLayoutBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final FrameLayout fragmentDefaultSchedule;

	private DefaultScheduleFragmentLayoutBinding(@NonNull LinearLayout rootView,
			@NonNull FrameLayout fragmentDefaultSchedule) {
		this.rootView = rootView;
		this.fragmentDefaultSchedule = fragmentDefaultSchedule;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Delegates with a null parent and no attaching.
	 */
	@NonNull
	public static DefaultScheduleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Attaching is kept out of the inflater call and done with addView, so a true flag needs a
	 * non-null parent.
	 */
	@NonNull
	public static DefaultScheduleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.default_schedule_fragment_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DefaultScheduleFragmentLayoutBinding bind(@NonNull View rootView) {
		// Each lookup stores its id first so that a missing view can be named in the exception.
		int id;
		missingId: {
			id = R.id.fragment_default_schedule;
			FrameLayout fragmentDefaultSchedule = ViewBindings.findChildViewById(rootView, id);
			if (fragmentDefaultSchedule == null) {
				break missingId;
			}

			// The root must be a LinearLayout or this cast throws ClassCastException.
			return new DefaultScheduleFragmentLayoutBinding((LinearLayout) rootView,
					fragmentDefaultSchedule);
		}
		// With a single lookup, this line is reached only when fragment_default_schedule is
		// missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
