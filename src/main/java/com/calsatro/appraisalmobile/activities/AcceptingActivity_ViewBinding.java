/*
 * Finds the order-accepting screen's toolbar, instruction and disclaimer text, layouts and four
 * StandardActionItem rows inside a root view and stores them in the activity's package-visible
 * fields, then clears those fields again in unbind. The one-argument constructor supplies the
 * window's decor view as the root and hands off to the two-argument one, which does every lookup.
 * A binding serves one bind/unbind cycle: unbind nulls the target, so a second call throws.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.StandardActionItem;

public class AcceptingActivity_ViewBinding implements Unbinder {
  private AcceptingActivity target;

  /**
   * The decor view only contains the screen's widgets once the activity has called setContentView,
   * so this constructor must run after that or the required lookups fail.
   */
  public AcceptingActivity_ViewBinding(AcceptingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcceptingActivity_ViewBinding(AcceptingActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from the root or the view is not of the given
    // class, and the quoted text names the field in that error, so a layout change surfaces here
    // rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtVendorInstructions = Utils.findRequiredViewAsType(source, R.id.txtSpecialInstructions, "field 'txtVendorInstructions'", TextView.class);
    target.relSpecialInstructions = Utils.findRequiredViewAsType(source, R.id.relativeLayoutSpecialInstructions, "field 'relSpecialInstructions'", RelativeLayout.class);
    // Three of the bound rows are StandardActionItem, so the layout must declare those ids with
    // that exact view class.
    target.relativeLayoutPropertyDetails = Utils.findRequiredViewAsType(source, R.id.propertyDetails, "field 'relativeLayoutPropertyDetails'", StandardActionItem.class);
    target.relEngagementLetter = Utils.findRequiredViewAsType(source, R.id.engagementLetter, "field 'relEngagementLetter'", StandardActionItem.class);
    target.txtDisclaimer = Utils.findRequiredViewAsType(source, R.id.txtDisclaimer, "field 'txtDisclaimer'", TextView.class);
    target.acceptOrder = Utils.findRequiredViewAsType(source, R.id.acceptOrder, "field 'acceptOrder'", StandardActionItem.class);
    target.declineOrder = Utils.findRequiredViewAsType(source, R.id.declineOrder, "field 'declineOrder'", StandardActionItem.class);
  }

  @Override
  public void unbind() {
    AcceptingActivity target = this.target;
    // target is the one-shot guard: the first unbind sets it to null, so any later call fails here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; code running after unbind
    // then sees null rather than views of a torn-down window.
    target.toolbar = null;
    target.txtVendorInstructions = null;
    target.relSpecialInstructions = null;
    target.relativeLayoutPropertyDetails = null;
    target.relEngagementLetter = null;
    target.txtDisclaimer = null;
    target.acceptOrder = null;
    target.declineOrder = null;
  }
}
