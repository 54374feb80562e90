/*
 * Inflates the availability_row_item layout and holds typed references to its CardView root and
 * seven views found inside it: a Button, a RelativeLayout and five TextViews. Both inflate
 * overloads end in bind, which looks each view up by id in a fixed order and builds an instance
 * only when all seven are present. The constructor is private and only bind calls it, so every
 * public field of an instance is non-null.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class AvailabilityRowItemBinding {
	/**
	 * Top of the inflated tree; it is taken from the view passed to bind rather than looked up,
	 * and is reached only through getRoot.
	 */
	@NonNull
	private final CardView rootView;

	@NonNull
	public final Button btnEditOOO;

	@NonNull
	public final RelativeLayout layoutDates;

	@NonNull
	public final TextView txtEnd;

	@NonNull
	public final TextView txtEndDate;

	@NonNull
	public final TextView txtReason;

	@NonNull
	public final TextView txtStart;

	@NonNull
	public final TextView txtStartDate;

	private AvailabilityRowItemBinding(@NonNull CardView rootView, @NonNull Button btnEditOOO,
			@NonNull RelativeLayout layoutDates, @NonNull TextView txtEnd,
			@NonNull TextView txtEndDate, @NonNull TextView txtReason, @NonNull TextView txtStart,
			@NonNull TextView txtStartDate) {
		this.rootView = rootView;
		this.btnEditOOO = btnEditOOO;
		this.layoutDates = layoutDates;
		this.txtEnd = txtEnd;
		this.txtEndDate = txtEndDate;
		this.txtReason = txtReason;
		this.txtStart = txtStart;
		this.txtStartDate = txtStartDate;
	}

	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the inflater has no container to resolve the root's layout
	 * attributes against and nothing is attached.
	 */
	@NonNull
	public static AvailabilityRowItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent goes to the inflater only to supply layout params, with attaching always false
	 * there; attaching is done afterwards with addView. A true attachToParent needs a non-null
	 * parent, because addView is called on it.
	 */
	@NonNull
	public static AvailabilityRowItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.availability_row_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Throws NullPointerException for the first id, in lookup order, whose view is absent; a root
	 * that is not a CardView passes every lookup and then fails the cast with ClassCastException.
	 */
	@NonNull
	public static AvailabilityRowItemBinding bind(@NonNull View rootView) {
		// Each lookup stores its id first so that a missing view can be named in the exception.
		int id;
		missingId: {
			id = R.id.btnEditOOO;
			Button btnEditOOO = ViewBindings.findChildViewById(rootView, id);
			if (btnEditOOO == null) {
				break missingId;
			}

			id = R.id.layoutDates;
			RelativeLayout layoutDates = ViewBindings.findChildViewById(rootView, id);
			if (layoutDates == null) {
				break missingId;
			}

			id = R.id.txtEnd;
			TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
			if (txtEnd == null) {
				break missingId;
			}

			id = R.id.txtEndDate;
			TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
			if (txtEndDate == null) {
				break missingId;
			}

			id = R.id.txtReason;
			TextView txtReason = ViewBindings.findChildViewById(rootView, id);
			if (txtReason == null) {
				break missingId;
			}

			id = R.id.txtStart;
			TextView txtStart = ViewBindings.findChildViewById(rootView, id);
			if (txtStart == null) {
				break missingId;
			}

			id = R.id.txtStartDate;
			TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
			if (txtStartDate == null) {
				break missingId;
			}

			return new AvailabilityRowItemBinding((CardView) rootView, btnEditOOO, layoutDates,
					txtEnd, txtEndDate, txtReason, txtStart, txtStartDate);
		}
		// Reached only through a break; for example, a layout without txtReason stops at the fifth
		// lookup, and the message carries the full resource name of txtReason.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
