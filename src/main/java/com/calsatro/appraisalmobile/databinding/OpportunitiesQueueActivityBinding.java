/*
 * Wraps the opportunities-queue layout, whose root is a LinearLayout, and holds direct references
 * to its list container, its RecyclerView and its swipe-refresh view. Both inflate overloads build
 * R.layout.opportunities_queue_activity and pass the root to bind. bind resolves each required
 * child by id and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. The constructor is private, so bind is the only way to get a binding, and every field
 * of a returned binding is non-null.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public final class OpportunitiesQueueActivityBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root view, exposed under its layout id name; it comes from casting the
   * root, not from a child lookup.
   */
  public final LinearLayout mainParentView;

  public final EmptyLayoutView opportunityQueueListLayout;

  public final RecyclerView opportunityQueueRecycleList;

  public final SwipeRefreshLayout swipeContainer;

  private OpportunitiesQueueActivityBinding(LinearLayout rootView, LinearLayout mainParentView,
      EmptyLayoutView opportunityQueueListLayout, RecyclerView opportunityQueueRecycleList,
      SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.mainParentView = mainParentView;
    this.opportunityQueueListLayout = opportunityQueueListLayout;
    this.opportunityQueueRecycleList = opportunityQueueRecycleList;
    this.swipeContainer = swipeContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static OpportunitiesQueueActivityBinding bind(View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
      LinearLayout mainParentView = (LinearLayout) rootView;
      id = R.id.opportunity_queue_list_layout;
      EmptyLayoutView opportunityQueueListLayout = ViewBindings.findChildViewById(rootView, R.id.opportunity_queue_list_layout);
      if (opportunityQueueListLayout == null) {
        break missingId;
      }

      id = R.id.opportunity_queue_recycle_list;
      RecyclerView opportunityQueueRecycleList = ViewBindings.findChildViewById(rootView, R.id.opportunity_queue_recycle_list);
      if (opportunityQueueRecycleList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, R.id.swipe_container);
      if (swipeContainer == null) {
        break missingId;
      }

      return new OpportunitiesQueueActivityBinding((LinearLayout) rootView, mainParentView,
          opportunityQueueListLayout, opportunityQueueRecycleList, swipeContainer);
    }
    // Reached only through a break, with id holding the id of the view that was not found; for
    // example, a missing swipe container gives a message ending in id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OpportunitiesQueueActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpportunitiesQueueActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root rather than the parent,
    // while parent can still supply layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.opportunities_queue_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
