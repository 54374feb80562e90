/*
 * Binds the status-update fragment's swipe container, message list and empty-state view to views
 * in the inflated layout. The constructor fills the three fields and throws if any id is missing
 * or has the wrong type. unbind nulls the fields and rejects a second call.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class StatusUpdateFragment_ViewBinding implements Unbinder {
  private StatusUpdateFragment target;

  public StatusUpdateFragment_ViewBinding(StatusUpdateFragment target, View source) {
    this.target = target;

    // This fragment uses its own container id, statusUpdateSwipeContainer, and not the
    // swipe_container id that the appraisal list fragments share.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.statusUpdateSwipeContainer, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.issuesRecyclerView = Utils.findRequiredViewAsType(source, R.id.statusUpdateMessagingListView, "field 'issuesRecyclerView'", RecyclerView.class);
    target.emptyLayoutView = Utils.findRequiredViewAsType(source, R.id.statusUpdateMessagingListLayout, "field 'emptyLayoutView'", EmptyLayoutView.class);
  }

  @Override
  public void unbind() {
    StatusUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that any later unbind call hits the check above.
    this.target = null;

    target.swipeLayout = null;
    target.issuesRecyclerView = null;
    target.emptyLayoutView = null;
  }
}
