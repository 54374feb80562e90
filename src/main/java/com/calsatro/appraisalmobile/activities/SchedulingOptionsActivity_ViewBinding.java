/*
 * Assigns SchedulingOptionsActivity's ten views from its layout: date and time selectors and
 * containers, three preferred-date buttons, the message button, the disclaimer and the toolbar.
 * unbind nulls them all and throws IllegalStateException on a second call. No click listeners are
 * bound here, so any handlers for these buttons are set elsewhere.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;

public class SchedulingOptionsActivity_ViewBinding implements Unbinder {
    private SchedulingOptionsActivity target;

    @UiThread
    public SchedulingOptionsActivity_ViewBinding(SchedulingOptionsActivity target) {
        // Looks views up from the decor view, so this constructor needs setContentView to have run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchedulingOptionsActivity_ViewBinding(SchedulingOptionsActivity target, View source) {
        this.target = target;

        // The ids carry a contact_ prefix that the field names drop; the layout ids must stay as
        // written.
        target.dateSelectorTextView = Utils.findRequiredViewAsType(source, R.id.contact_dateSelectorTextView, "field 'dateSelectorTextView'", TextView.class);
        target.contactDateContainer = Utils.findRequiredViewAsType(source, R.id.contact_dateContainer, "field 'contactDateContainer'", LinearLayout.class);
        // Layout ids are spelled "prefered" while the fields say "preferred"; the lookups depend
        // on the id spelling, not on the field names.
        target.preferredTimeContainer = Utils.findRequiredViewAsType(source, R.id.prefered_timeContainer, "field 'preferredTimeContainer'", LinearLayout.class);
        target.preferredTimeSelector = Utils.findRequiredViewAsType(source, R.id.prefered_timeselector, "field 'preferredTimeSelector'", TextView.class);
        target.preferredDateOne = Utils.findRequiredViewAsType(source, R.id.preferedDateOne, "field 'preferredDateOne'", Button.class);
        target.preferredDateTwo = Utils.findRequiredViewAsType(source, R.id.preferedDateTwo, "field 'preferredDateTwo'", Button.class);
        target.preferredDateThree = Utils.findRequiredViewAsType(source, R.id.preferedDateThree, "field 'preferredDateThree'", Button.class);
        target.createMessageButton = Utils.findRequiredViewAsType(source, R.id.createMessageButton, "field 'createMessageButton'", Button.class);
        target.emailTextDisclaimer = Utils.findRequiredViewAsType(source, R.id.emailTextDisclaimer, "field 'emailTextDisclaimer'", TextView.class);
        // Throws if the layout has no toolbar id or it is not an androidx Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SchedulingOptionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw above.
        this.target = null;

        target.dateSelectorTextView = null;
        target.contactDateContainer = null;
        target.preferredTimeContainer = null;
        target.preferredTimeSelector = null;
        target.preferredDateOne = null;
        target.preferredDateTwo = null;
        target.preferredDateThree = null;
        target.createMessageButton = null;
        target.emailTextDisclaimer = null;
        target.toolbar = null;
    }
}
