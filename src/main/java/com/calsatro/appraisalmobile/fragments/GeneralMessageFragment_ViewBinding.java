/*
 * Binds the swipe-refresh container, message list and empty-state view of the general messaging
 * screen into GeneralMessageFragment's fields by id, and nulls them on unbind. Every lookup is
 * required, so a layout without one of the three ids fails at bind time.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class GeneralMessageFragment_ViewBinding implements Unbinder {
  private GeneralMessageFragment target;

  public GeneralMessageFragment_ViewBinding(GeneralMessageFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.generalSwipeContainer, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.generalMessagingListView, "field 'messageRecyclerView'", RecyclerView.class);
    target.emptyLayoutView = Utils.findRequiredViewAsType(source, R.id.generalMessagingListLayout, "field 'emptyLayoutView'", EmptyLayoutView.class);
  }

  @Override
  public void unbind() {
    GeneralMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields means any later unbind call hits the check above
    // and throws.
    this.target = null;

    target.swipeLayout = null;
    target.messageRecyclerView = null;
    target.emptyLayoutView = null;
  }
}
