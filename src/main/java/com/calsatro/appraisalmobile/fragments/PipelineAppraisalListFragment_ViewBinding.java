/*
 * Binds the pipeline appraisal list, its swipe-refresh container and its empty-state view into
 * PipelineAppraisalListFragment's fields, then nulls them on unbind so the fragment no longer
 * holds views of a destroyed layout. The lookups are required and fail if an id is absent or a
 * view has another type.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class PipelineAppraisalListFragment_ViewBinding implements Unbinder {
  private PipelineAppraisalListFragment target;

  public PipelineAppraisalListFragment_ViewBinding(PipelineAppraisalListFragment target, View source) {
    this.target = target;

    target.mPiplelineRecycleView = Utils.findRequiredViewAsType(source, R.id.pipelineAppraisalsListView, "field 'mPiplelineRecycleView'", RecyclerView.class);
    // swipe_container is also used by the reports-due binding; lookups are scoped to source, so
    // each fragment finds the view in its own layout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayoutView = Utils.findRequiredViewAsType(source, R.id.pipeline_list_layout, "field 'mEmptyLayoutView'", EmptyLayoutView.class);
  }

  @Override
  public void unbind() {
    PipelineAppraisalListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPiplelineRecycleView = null;
    target.swipeLayout = null;
    target.mEmptyLayoutView = null;
  }
}
