/*
 * Binds grid_button: a RelativeLayout root with an ImageView, a CardView and a TextView found by
 * id, plus layoutGridButton, which is the root itself under a public name. Both inflate overloads
 * pass the new tree to bind, which checks the three lookups in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class GridButtonBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final CardView itemCardView;

	/**
	 * Same object as rootView; bind assigns it from the root rather than looking it up.
	 */
	@NonNull
	public final RelativeLayout layoutGridButton;

	@NonNull
	public final TextView txtTitle;

	private GridButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
			@NonNull CardView itemCardView, @NonNull RelativeLayout layoutGridButton,
			@NonNull TextView txtTitle) {
		this.rootView = rootView;
		this.icon = icon;
		this.itemCardView = itemCardView;
		this.layoutGridButton = layoutGridButton;
		this.txtTitle = txtTitle;
	}

	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Delegates with no parent and no attaching.
	 */
	@NonNull
	public static GridButtonBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * addView attaches only when asked, so a true flag requires a non-null parent.
	 */
	@NonNull
	public static GridButtonBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.grid_button, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GridButtonBinding bind(@NonNull View rootView) {
		// Each lookup stores its id first so that a missing view can be named in the exception.
		int id;
		missingId: {
			id = R.id.icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = R.id.itemCardView;
			CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
			if (itemCardView == null) {
				break missingId;
			}

			// Not a lookup, so it cannot break; a root that is not a RelativeLayout throws
			// ClassCastException here, before txtTitle is checked.
			RelativeLayout layoutGridButton = (RelativeLayout) rootView;

			// id is reassigned here, so a missing txtTitle is reported under its own name and not
			// itemCardView's.
			id = R.id.txtTitle;
			TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
			if (txtTitle == null) {
				break missingId;
			}

			// Built only after the three lookups succeed.
			return new GridButtonBinding((RelativeLayout) rootView, icon, itemCardView,
					layoutGridButton, txtTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
