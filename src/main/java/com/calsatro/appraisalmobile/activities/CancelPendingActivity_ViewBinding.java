/*
 * Binds the cancel-pending list screen's swipe-to-refresh container, the EmptyLayoutView and the
 * RecyclerView into the activity's fields, finding them in a root view that defaults to the
 * window's decor view. unbind nulls the three fields and may run only once.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class CancelPendingActivity_ViewBinding implements Unbinder {
  private CancelPendingActivity target;

  public CancelPendingActivity_ViewBinding(CancelPendingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelPendingActivity_ViewBinding(CancelPendingActivity target, View source) {
    this.target = target;

    // swipeLayout is found under R.id.swipe_container; each lookup throws if its id is missing or
    // has another view class.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The EmptyLayoutView is looked up by cancel_pending_list_layout, so the layout must give that
    // id to a view of that class.
    target.mEmptyLayoutView = Utils.findRequiredViewAsType(source, R.id.cancel_pending_list_layout, "field 'mEmptyLayoutView'", EmptyLayoutView.class);
    target.cancelPendingRecyclerView = Utils.findRequiredViewAsType(source, R.id.cancelPendingRecyclerView, "field 'cancelPendingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CancelPendingActivity target = this.target;
    // After the first unbind target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.mEmptyLayoutView = null;
    target.cancelPendingRecyclerView = null;
  }
}
