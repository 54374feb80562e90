/*
 * Holds typed references to the dashboard screen's views: an empty-state view, a list and the
 * swipe-to-refresh container. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child once and returns a holder whose fields never change. If a required
 * child is absent, bind throws an error that names the first missing id. The root view is also the
 * swipe container, so rootView and swipeContainer refer to the same object.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDashboardBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyLayoutView dashboardLayout;

  @NonNull
  public final RecyclerView dashboardListView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyLayoutView dashboardLayout, @NonNull RecyclerView dashboardListView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.dashboardLayout = dashboardLayout;
    this.dashboardListView = dashboardListView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw below.
    missingId: {
      id = R.id.dashboard_layout;
      EmptyLayoutView dashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.dashboardListView;
      RecyclerView dashboardListView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListView == null) {
        break missingId;
      }

      // No id lookup is needed because the root must itself be a SwipeRefreshLayout; any other
      // root type makes this cast throw ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, dashboardLayout,
          dashboardListView, swipeContainer);
    }
    // Reached only through a break, with id still holding the lookup that failed, e.g.
    // dashboardListView when dashboard_layout was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
