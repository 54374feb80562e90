/*
 * Binds the scheduled-appraisal list fragment's view fields to views in an inflated layout. The
 * constructor looks up the list, the swipe-refresh container and the empty-state view by id and
 * assigns them onto the fragment. unbind later nulls those same fields, and it may run only once
 * after the constructor.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class ScheduledAppraisalListFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it is nulled there, and that null is how a second
   * unbind call is detected.
   */
  private ScheduledAppraisalListFragment target;

  public ScheduledAppraisalListFragment_ViewBinding(ScheduledAppraisalListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mRecyclerScheduleListView = Utils.findRequiredViewAsType(source, R.id.scheduledAppraisalsListView, "field 'mRecyclerScheduleListView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayoutView = Utils.findRequiredViewAsType(source, R.id.schedule_list_layout, "field 'mEmptyLayoutView'", EmptyLayoutView.class);
  }

  @Override
  public void unbind() {
    ScheduledAppraisalListFragment target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerScheduleListView = null;
    target.swipeLayout = null;
    target.mEmptyLayoutView = null;
  }
}
