/*
 * Fills DashboardFragment's three view fields from a source view and clears them again on unbind.
 * Each lookup is required and type-checked, and a missing view is reported by the field name it
 * was meant for.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.dashboardRecyclerView = Utils.findRequiredViewAsType(source, R.id.dashboardListView, "field 'dashboardRecyclerView'", RecyclerView.class);
    target.mEmptyLayoutView = Utils.findRequiredViewAsType(source, R.id.dashboard_layout, "field 'mEmptyLayoutView'", EmptyLayoutView.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.dashboardRecyclerView = null;
    target.mEmptyLayoutView = null;
  }
}
