/*
 * Wraps the activity_cancel_pending layout in typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and either returns an object
 * holding them all or throws, naming the first id it could not find. The toolbar child is wrapped
 * in its own ToolbarBinding, and the root LinearLayout is exposed both through getRoot and as
 * mainParentView.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCancelPendingBinding {
  private final LinearLayout rootView;

  public final RecyclerView cancelPendingRecyclerView;

  public final EmptyLayoutView emptyLayout;

  public final LinearLayout mainParentView;

  public final SwipeRefreshLayout swipeContainer;

  public final ToolbarBinding toolbar;

  private ActivityCancelPendingBinding(LinearLayout rootView,
      RecyclerView cancelPendingRecyclerView, EmptyLayoutView emptyLayout,
      LinearLayout mainParentView, SwipeRefreshLayout swipeContainer,
      ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cancelPendingRecyclerView = cancelPendingRecyclerView;
    this.emptyLayout = emptyLayout;
    this.mainParentView = mainParentView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCancelPendingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCancelPendingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the inflater return the layout's own root
    // rather than the parent, so bind gets the right view. The add below is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCancelPendingBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the view that failed,
    // and the code after the block can report it.
    missingId: {
      id = R.id.cancelPendingRecyclerView;
      RecyclerView cancelPendingRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cancelPendingRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayoutView emptyLayout = (EmptyLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is this view. A root that is not a
      // LinearLayout fails this cast with ClassCastException instead of the missing-view error.
      LinearLayout mainParentView = (LinearLayout) rootView;

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityCancelPendingBinding((LinearLayout) rootView, cancelPendingRecyclerView,
          emptyLayout, mainParentView, swipeContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
