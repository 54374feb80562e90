/*
 * Binds the reports-due list, its swipe-refresh container and its empty-state view into
 * ReportsDueListFragment's fields, and nulls them on unbind. Each lookup is required, so a missing
 * id or a view of the wrong type fails at bind time instead of leaving a null field.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class ReportsDueListFragment_ViewBinding implements Unbinder {
  private ReportsDueListFragment target;

  public ReportsDueListFragment_ViewBinding(ReportsDueListFragment target, View source) {
    this.target = target;

    target.mReportsDueRecycleView = Utils.findRequiredViewAsType(source, R.id.reportsDueListView, "field 'mReportsDueRecycleView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayoutView = Utils.findRequiredViewAsType(source, R.id.reportsdue_list_layout, "field 'mEmptyLayoutView'", EmptyLayoutView.class);
  }

  @Override
  public void unbind() {
    ReportsDueListFragment target = this.target;
    // After the first unbind the target is null, so a repeated call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportsDueRecycleView = null;
    target.swipeLayout = null;
    target.mEmptyLayoutView = null;
  }
}
