/*
 * Binds default_timeslot_layout: a CardView root, a LinearLayout and two TextViews looked up by
 * id, and one more public field that is the root itself. Either inflate overload hands the new
 * tree to bind, which checks the three lookups in order, throws NullPointerException naming the
 * first missing id, and otherwise builds the instance with all fields set.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class DefaultTimeslotLayoutBinding {
	/**
	 * Top of the tree; the same object also appears publicly as
	 * defaultTimeSlotRowItemConstraintlayoutId.
	 */
	@NonNull
	private final CardView rootView;

	@NonNull
	public final LinearLayout defaultAvailabilitylayoutId;

	@NonNull
	public final TextView defaultEventlabelId;

	@NonNull
	public final TextView defaultHourLabelId;

	/**
	 * Same object as rootView under a public name; bind fills it from the root, not by a lookup.
	 */
	@NonNull
	public final CardView defaultTimeSlotRowItemConstraintlayoutId;

	private DefaultTimeslotLayoutBinding(@NonNull CardView rootView,
			@NonNull LinearLayout defaultAvailabilitylayoutId,
			@NonNull TextView defaultEventlabelId, @NonNull TextView defaultHourLabelId,
			@NonNull CardView defaultTimeSlotRowItemConstraintlayoutId) {
		this.rootView = rootView;
		this.defaultAvailabilitylayoutId = defaultAvailabilitylayoutId;
		this.defaultEventlabelId = defaultEventlabelId;
		this.defaultHourLabelId = defaultHourLabelId;
		this.defaultTimeSlotRowItemConstraintlayoutId = defaultTimeSlotRowItemConstraintlayoutId;
	}

	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	/**
	 * Delegates with no parent and no attaching.
	 */
	@NonNull
	public static DefaultTimeslotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only supplies layout params to the inflater; a true flag attaches through addView
	 * and so requires a non-null parent.
	 */
	@NonNull
	public static DefaultTimeslotLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.default_timeslot_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DefaultTimeslotLayoutBinding bind(@NonNull View rootView) {
		// Each lookup stores its id first so that a missing view can be named in the exception.
		int id;
		missingId: {
			id = R.id.default_availabilitylayoutId;
			LinearLayout defaultAvailabilitylayoutId = ViewBindings.findChildViewById(rootView, id);
			if (defaultAvailabilitylayoutId == null) {
				break missingId;
			}

			id = R.id.default_eventlabelId;
			TextView defaultEventlabelId = ViewBindings.findChildViewById(rootView, id);
			if (defaultEventlabelId == null) {
				break missingId;
			}

			id = R.id.default_hourLabelId;
			TextView defaultHourLabelId = ViewBindings.findChildViewById(rootView, id);
			if (defaultHourLabelId == null) {
				break missingId;
			}

			// No lookup and no null check here; id still holds default_hourLabelId, but no break
			// can follow. A root that is not a CardView throws ClassCastException at this cast.
			CardView defaultTimeSlotRowItemConstraintlayoutId = (CardView) rootView;

			return new DefaultTimeslotLayoutBinding((CardView) rootView,
					defaultAvailabilitylayoutId, defaultEventlabelId, defaultHourLabelId,
					defaultTimeSlotRowItemConstraintlayoutId);
		}
		// For example, a layout missing default_eventlabelId stops at the second lookup and
		// reports that name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
