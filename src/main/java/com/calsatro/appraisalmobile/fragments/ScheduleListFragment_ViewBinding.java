/*
 * Binds the single event list of the schedule screen into ScheduleListFragment.mRecyclerListView
 * and nulls it on unbind. A layout without eventlistview fails at bind time, and a second unbind
 * throws.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;

public class ScheduleListFragment_ViewBinding implements Unbinder {
  private ScheduleListFragment target;

  public ScheduleListFragment_ViewBinding(ScheduleListFragment target, View source) {
    this.target = target;

    target.mRecyclerListView = Utils.findRequiredViewAsType(source, R.id.eventlistview, "field 'mRecyclerListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerListView = null;
  }
}
