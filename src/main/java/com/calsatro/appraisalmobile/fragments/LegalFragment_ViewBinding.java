/*
 * Binds the three rows of the legal screen (EULA, privacy policy, credits) from the inflated
 * layout into LegalFragment's fields, and nulls them on unbind. This binding attaches no click
 * handlers to the rows.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;

public class LegalFragment_ViewBinding implements Unbinder {
  private LegalFragment target;

  public LegalFragment_ViewBinding(LegalFragment target, View source) {
    this.target = target;

    target.relativeLayoutEULA = Utils.findRequiredViewAsType(source, R.id.relativeLayoutEULA, "field 'relativeLayoutEULA'", RelativeLayout.class);
    target.relativeLayoutPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.relativeLayoutPrivacyPolicy, "field 'relativeLayoutPrivacyPolicy'", RelativeLayout.class);
    target.relativeLayoutCredits = Utils.findRequiredViewAsType(source, R.id.relativeLayoutCredits, "field 'relativeLayoutCredits'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LegalFragment target = this.target;
    // Guards against a second unbind: after the first call the target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutEULA = null;
    target.relativeLayoutPrivacyPolicy = null;
    target.relativeLayoutCredits = null;
  }
}
