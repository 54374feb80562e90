/*
 * Binds the unscheduled-appraisal list fragment's fields to its layout: a RecyclerView, a
 * swipe-refresh container and an empty-state view. The constructor fills them by id and throws if
 * one is missing or has the wrong type; unbind nulls them once.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class UnscheduledAppraisalListFragment_ViewBinding implements Unbinder {
  private UnscheduledAppraisalListFragment target;

  public UnscheduledAppraisalListFragment_ViewBinding(UnscheduledAppraisalListFragment target,
      View source) {
    // Stored so that unbind can clear the same fragment's fields later.
    this.target = target;

    target.mUnScheduleRecycleView = Utils.findRequiredViewAsType(source, R.id.unscheduledAppraisalsListView, "field 'mUnScheduleRecycleView'", RecyclerView.class);
    // swipe_container is the same id that the scheduled list binding uses, so both layouts may
    // share that container definition.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayoutView = Utils.findRequiredViewAsType(source, R.id.unSchedule_list_layout, "field 'mEmptyLayoutView'", EmptyLayoutView.class);
  }

  @Override
  public void unbind() {
    UnscheduledAppraisalListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as spent, so a repeated unbind throws.
    this.target = null;

    target.mUnScheduleRecycleView = null;
    target.swipeLayout = null;
    target.mEmptyLayoutView = null;
  }
}
