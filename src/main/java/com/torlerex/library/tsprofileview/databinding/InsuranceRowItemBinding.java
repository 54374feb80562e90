/*
 * Inflates insurance_row_item and binds its ConstraintLayout root with nine views below it: eight
 * TextViews and one Button. The two inflate methods differ only in whether a parent is supplied,
 * and both end in bind. bind resolves the ids in the order listed, stops at the first missing one
 * with a NullPointerException naming it, and otherwise constructs the binding, so every public
 * field of an instance is non-null.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class InsuranceRowItemBinding {
	/**
	 * Top of the tree, taken from the argument to bind and exposed only through getRoot.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView amount;

	@NonNull
	public final TextView coverage;

	@NonNull
	public final TextView expiration;

	@NonNull
	public final TextView issuer;

	@NonNull
	public final TextView policyHolder;

	@NonNull
	public final TextView policyNumber;

	@NonNull
	public final TextView status;

	/**
	 * The only Button field; its lookup is typed as Button, so a view of an unrelated class under
	 * submitInsurance fails with ClassCastException rather than a null result.
	 */
	@NonNull
	public final Button submitInsurance;

	@NonNull
	public final TextView type;

	private InsuranceRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
			@NonNull TextView coverage, @NonNull TextView expiration, @NonNull TextView issuer,
			@NonNull TextView policyHolder, @NonNull TextView policyNumber,
			@NonNull TextView status, @NonNull Button submitInsurance, @NonNull TextView type) {
		this.rootView = rootView;
		this.amount = amount;
		this.coverage = coverage;
		this.expiration = expiration;
		this.issuer = issuer;
		this.policyHolder = policyHolder;
		this.policyNumber = policyNumber;
		this.status = status;
		this.submitInsurance = submitInsurance;
		this.type = type;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so no container resolves the root's layout params and nothing is
	 * attached.
	 */
	@NonNull
	public static InsuranceRowItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent reaches the inflater only for layout params, with attaching off; addView attaches
	 * afterwards, so a true attachToParent needs a non-null parent.
	 */
	@NonNull
	public static InsuranceRowItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.insurance_row_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Nine lookups run in sequence; none after the first failure is attempted.
	 */
	@NonNull
	public static InsuranceRowItemBinding bind(@NonNull View rootView) {
		// Each lookup stores its id first so that a missing view can be named in the exception.
		int id;
		missingId: {
			id = R.id.amount;
			TextView amount = ViewBindings.findChildViewById(rootView, id);
			if (amount == null) {
				break missingId;
			}

			id = R.id.coverage;
			TextView coverage = ViewBindings.findChildViewById(rootView, id);
			if (coverage == null) {
				break missingId;
			}

			id = R.id.expiration;
			TextView expiration = ViewBindings.findChildViewById(rootView, id);
			if (expiration == null) {
				break missingId;
			}

			id = R.id.issuer;
			TextView issuer = ViewBindings.findChildViewById(rootView, id);
			if (issuer == null) {
				break missingId;
			}

			id = R.id.policyHolder;
			TextView policyHolder = ViewBindings.findChildViewById(rootView, id);
			if (policyHolder == null) {
				break missingId;
			}

			id = R.id.policyNumber;
			TextView policyNumber = ViewBindings.findChildViewById(rootView, id);
			if (policyNumber == null) {
				break missingId;
			}

			id = R.id.status;
			TextView status = ViewBindings.findChildViewById(rootView, id);
			if (status == null) {
				break missingId;
			}

			// Eighth lookup, and the only one typed as a Button.
			id = R.id.submitInsurance;
			Button submitInsurance = ViewBindings.findChildViewById(rootView, id);
			if (submitInsurance == null) {
				break missingId;
			}

			id = R.id.type;
			TextView type = ViewBindings.findChildViewById(rootView, id);
			if (type == null) {
				break missingId;
			}

			// All nine views were found; only a root that is not a ConstraintLayout can still
			// fail, at this cast.
			return new InsuranceRowItemBinding((ConstraintLayout) rootView, amount, coverage,
					expiration, issuer, policyHolder, policyNumber, status, submitInsurance, type);
		}
		// For example, a layout without policyHolder stops at the fifth lookup and the message
		// gives that full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
