/*
 * Looks up the change-password screen's three password EditTexts, the submit button and the error
 * text in a root view and stores them in the activity's fields, with the window's decor view as
 * the default root. unbind nulls the same five fields and can be called only once.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // The three EditTexts are bound by id in the order old, new, confirm; each must exist in the
    // layout as an EditText or construction throws.
    target.editOldPW = Utils.findRequiredViewAsType(source, R.id.editOldPW, "field 'editOldPW'", EditText.class);
    target.editNewPW = Utils.findRequiredViewAsType(source, R.id.editNewPW, "field 'editNewPW'", EditText.class);
    target.editConfirmPW = Utils.findRequiredViewAsType(source, R.id.editConfirmPW, "field 'editConfirmPW'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // txtError must be a TextView in the layout for the type check to pass.
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // The first unbind clears target, so a repeated call throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOldPW = null;
    target.editNewPW = null;
    target.editConfirmPW = null;
    target.btnSubmit = null;
    target.txtError = null;
  }
}
