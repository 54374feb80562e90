/*
 * Assigns NotificationActivity's toolbar, containers, four toggle switches and sound label from
 * its layout. It also routes taps on the opportunity-notification row to
 * displayNotificatonSoundDialog. unbind nulls every field and detaches that one click listener; it
 * throws IllegalStateException if called twice.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;
    /**
     * Kept separately because unbind nulls the activity's field before it removes the listener,
     * and needs a reference to the view for that.
     */
    private View relativeLayoutOpportunityNotificationView;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Untyped lookup, since this field is only used as a plain View.
        target.newNotificationDivider = Utils.findRequiredView(source, R.id.newNotificationDivider, "field 'newNotificationDivider'");
        target.frameLayoutNotificationSounds = Utils.findRequiredViewAsType(source, R.id.frameLayoutNotificationSounds, "field 'frameLayoutNotificationSounds'", FrameLayout.class);
        View view;
        // One lookup serves both the field and the click binding, so the description names both.
        view = Utils.findRequiredView(source, R.id.relativeLayoutOpportunityNotification, "field 'relativeLayoutOpportunityNotification' and method 'displayNotificatonSoundDialog'");
        // castView checks that the same view is a RelativeLayout before it is assigned.
        target.relativeLayoutOpportunityNotification = Utils.castView(view, R.id.relativeLayoutOpportunityNotification, "field 'relativeLayoutOpportunityNotification'", RelativeLayout.class);
        relativeLayoutOpportunityNotificationView = view;
        // Taps go through ButterKnife's debouncing listener, which drops rapid repeat clicks
        // before calling the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.displayNotificatonSoundDialog();
            }
        });
        target.relativeLayoutNewOrderNotification = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNewOrderNotification, "field 'relativeLayoutNewOrderNotification'", RelativeLayout.class);
        target.toggleNewMessageNotification = Utils.findRequiredViewAsType(source, R.id.toggleNewMessageNotification, "field 'toggleNewMessageNotification'", Switch.class);
        target.toggleNewOrderNotification = Utils.findRequiredViewAsType(source, R.id.toggleNewOrderNotification, "field 'toggleNewOrderNotification'", Switch.class);
        // The layout ids toggleOrderCancelledNotif and toggleRNANotif differ from the field names;
        // renaming either side means keeping the two in step.
        target.toggleOrderCancelledNotification = Utils.findRequiredViewAsType(source, R.id.toggleOrderCancelledNotif, "field 'toggleOrderCancelledNotification'", Switch.class);
        target.toggleRNANotification = Utils.findRequiredViewAsType(source, R.id.toggleRNANotif, "field 'toggleRNANotification'", Switch.class);
        target.displaySoundName = Utils.findRequiredViewAsType(source, R.id.displaySoundName, "field 'displaySoundName'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.newNotificationDivider = null;
        target.frameLayoutNotificationSounds = null;
        target.relativeLayoutOpportunityNotification = null;
        target.relativeLayoutNewOrderNotification = null;
        target.toggleNewMessageNotification = null;
        target.toggleNewOrderNotification = null;
        target.toggleOrderCancelledNotification = null;
        target.toggleRNANotification = null;
        target.displaySoundName = null;

        // Removing the listener keeps the view from calling into the unbound activity.
        relativeLayoutOpportunityNotificationView.setOnClickListener(null);
        relativeLayoutOpportunityNotificationView = null;
    }
}
