/*
 * Binds the support fragment's fields to its layout: the FAQ and contact row layouts and three
 * text views for app version, API environment and Android version. The constructor fills all five
 * fields and throws if any id is missing or has another type. unbind nulls them and may be called
 * only once. No click listeners are attached here, so unbind has no views to detach.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    // The two rows are bound as RelativeLayout, so the layout must declare them with that class or
    // a subclass, or the lookup throws.
    target.relativeLayoutFAQ = Utils.findRequiredViewAsType(source, R.id.relativeLayoutFAQ, "field 'relativeLayoutFAQ'", RelativeLayout.class);
    target.relativeLayoutContact = Utils.findRequiredViewAsType(source, R.id.relativeLayoutContact, "field 'relativeLayoutContact'", RelativeLayout.class);
    target.txtAppVersionDesc = Utils.findRequiredViewAsType(source, R.id.txtAppVersionDesc, "field 'txtAppVersionDesc'", TextView.class);
    target.txtApiEnvironmentDesc = Utils.findRequiredViewAsType(source, R.id.txtApiEnvironmentDesc, "field 'txtApiEnvironmentDesc'", TextView.class);
    target.txtAndroidVersionDesc = Utils.findRequiredViewAsType(source, R.id.txtAndroidVersionDesc, "field 'txtAndroidVersionDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws IllegalStateException instead of nulling the fields
    // again.
    this.target = null;

    target.relativeLayoutFAQ = null;
    target.relativeLayoutContact = null;
    target.txtAppVersionDesc = null;
    target.txtApiEnvironmentDesc = null;
    target.txtAndroidVersionDesc = null;
  }
}
