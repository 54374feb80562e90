/*
 * Assigns NewOpportunitiesActivity's three bound views from its layout and nulls them again on
 * unbind. The one-argument constructor searches the window's decor view, so it only works after
 * setContentView, which is why onCreate calls ButterKnife.bind after setting the layout.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class NewOpportunitiesActivity_ViewBinding implements Unbinder {
    private NewOpportunitiesActivity target;

    @UiThread
    public NewOpportunitiesActivity_ViewBinding(NewOpportunitiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewOpportunitiesActivity_ViewBinding(NewOpportunitiesActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type; the quoted
        // string names the field in that message.
        target.mOpportunityRecyclerListView = Utils.findRequiredViewAsType(source, R.id.opportunity_queue_recycle_list, "field 'mOpportunityRecyclerListView'", RecyclerView.class);
        target.mEmptyLayoutView = Utils.findRequiredViewAsType(source, R.id.opportunity_queue_list_layout, "field 'mEmptyLayoutView'", EmptyLayoutView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewOpportunitiesActivity target = this.target;
        // Clearing target makes a second unbind fail here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOpportunityRecyclerListView = null;
        target.mEmptyLayoutView = null;
        target.swipeLayout = null;
    }
}
