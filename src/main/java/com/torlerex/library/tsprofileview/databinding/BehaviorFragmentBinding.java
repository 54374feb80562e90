/*
 * Inflates the behavior_fragment layout and binds its ConstraintLayout root plus nine views below
 * it: eight TextViews and a nested ConstraintLayout. Both inflate overloads finish in bind, which
 * resolves the views by id in a fixed order and stops at the first one missing. An instance is
 * built only after all nine are found, so its public fields are never null; the root has no public
 * field and is reached through getRoot.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class BehaviorFragmentBinding {
	/**
	 * Top of the inflated tree, taken directly from the argument to bind rather than found by id.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView behaviorConductMyPerformance;

	@NonNull
	public final TextView behaviorConductRank;

	@NonNull
	public final TextView behaviorConductTop;

	@NonNull
	public final TextView behaviorOverallRank;

	@NonNull
	public final TextView conduct;

	/**
	 * A second ConstraintLayout inside the root, distinct from rootView and found by its own id.
	 */
	@NonNull
	public final ConstraintLayout conductLayout;

	@NonNull
	public final TextView conductMyPerformance;

	@NonNull
	public final TextView conductRank;

	@NonNull
	public final TextView conductTopPerformer;

	private BehaviorFragmentBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView behaviorConductMyPerformance, @NonNull TextView behaviorConductRank,
			@NonNull TextView behaviorConductTop, @NonNull TextView behaviorOverallRank,
			@NonNull TextView conduct, @NonNull ConstraintLayout conductLayout,
			@NonNull TextView conductMyPerformance, @NonNull TextView conductRank,
			@NonNull TextView conductTopPerformer) {
		this.rootView = rootView;
		this.behaviorConductMyPerformance = behaviorConductMyPerformance;
		this.behaviorConductRank = behaviorConductRank;
		this.behaviorConductTop = behaviorConductTop;
		this.behaviorOverallRank = behaviorOverallRank;
		this.conduct = conduct;
		this.conductLayout = conductLayout;
		this.conductMyPerformance = conductMyPerformance;
		this.conductRank = conductRank;
		this.conductTopPerformer = conductTopPerformer;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Same as the three-argument form with no parent and no attaching, so the root gets no layout
	 * params from a container.
	 */
	@NonNull
	public static BehaviorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent is handed to the inflater only for layout params, with attaching forced off;
	 * addView then attaches when asked. A true flag with a null parent fails at addView.
	 */
	@NonNull
	public static BehaviorFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.behavior_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Lookups run in the order below, and the first null one decides which id the exception names;
	 * later views are not looked up after that.
	 */
	@NonNull
	public static BehaviorFragmentBinding bind(@NonNull View rootView) {
		// Each lookup stores its id first so that a missing view can be named in the exception.
		int id;
		missingId: {
			id = R.id.behavior_conduct_my_performance;
			TextView behaviorConductMyPerformance = ViewBindings.findChildViewById(rootView, id);
			if (behaviorConductMyPerformance == null) {
				break missingId;
			}

			id = R.id.behavior_conduct_rank;
			TextView behaviorConductRank = ViewBindings.findChildViewById(rootView, id);
			if (behaviorConductRank == null) {
				break missingId;
			}

			id = R.id.behavior_conduct_top;
			TextView behaviorConductTop = ViewBindings.findChildViewById(rootView, id);
			if (behaviorConductTop == null) {
				break missingId;
			}

			id = R.id.behavior_overall_rank;
			TextView behaviorOverallRank = ViewBindings.findChildViewById(rootView, id);
			if (behaviorOverallRank == null) {
				break missingId;
			}

			id = R.id.conduct;
			TextView conduct = ViewBindings.findChildViewById(rootView, id);
			if (conduct == null) {
				break missingId;
			}

			id = R.id.conduct_layout;
			// The generic lookup takes its type from this declaration, so a view of another class
			// under conduct_layout fails with ClassCastException here rather than returning null.
			ConstraintLayout conductLayout = ViewBindings.findChildViewById(rootView, id);
			if (conductLayout == null) {
				break missingId;
			}

			id = R.id.conduct_my_performance;
			TextView conductMyPerformance = ViewBindings.findChildViewById(rootView, id);
			if (conductMyPerformance == null) {
				break missingId;
			}

			id = R.id.conduct_rank;
			TextView conductRank = ViewBindings.findChildViewById(rootView, id);
			if (conductRank == null) {
				break missingId;
			}

			id = R.id.conduct_top_performer;
			TextView conductTopPerformer = ViewBindings.findChildViewById(rootView, id);
			if (conductTopPerformer == null) {
				break missingId;
			}

			// The lookups never check the root's own class; the cast here is where a root that is
			// not a ConstraintLayout fails.
			return new BehaviorFragmentBinding((ConstraintLayout) rootView,
					behaviorConductMyPerformance, behaviorConductRank, behaviorConductTop,
					behaviorOverallRank, conduct, conductLayout, conductMyPerformance, conductRank,
					conductTopPerformer);
		}
		// For example, a layout lacking conduct_rank breaks out at the eighth lookup and the
		// message carries that id's full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
