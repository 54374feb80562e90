/*
 * Connects the activity's annotated view fields to the views found by id, and clears them again on
 * unbind. Each lookup needs the view to exist with the stated type and otherwise fails with an
 * exception that names the field.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.github.orangegangsters.lollipin.lib.views.KeyboardView;

public class CustomPinActivity_ViewBinding implements Unbinder {
  private CustomPinActivity target;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view.
   */
  public CustomPinActivity_ViewBinding(CustomPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields one by one; each descriptive string is used only in the error raised when
   * that id is missing or has the wrong type.
   */
  public CustomPinActivity_ViewBinding(CustomPinActivity target, View source) {
    this.target = target;

    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.pin_code_keyboard_view, "field 'mKeyboardView'", KeyboardView.class);
    target.fingerPrintRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fingerPrintRelativeLayout, "field 'fingerPrintRelativeLayout'", RelativeLayout.class);
    target.coordinatorLayoutView = Utils.findRequiredViewAsType(source, R.id.snackbarPosition, "field 'coordinatorLayoutView'", CoordinatorLayout.class);
    target.pin_code_logo_imageview = Utils.findRequiredViewAsType(source, R.id.pin_code_logo_imageview, "field 'pin_code_logo_imageview'", ImageView.class);
    target.pin_code_fingerprint_textview = Utils.findRequiredViewAsType(source, R.id.pin_code_fingerprint_textview, "field 'pin_code_fingerprint_textview'", TextView.class);
    target.pin_code_fingerprint_imageview = Utils.findRequiredViewAsType(source, R.id.pin_code_fingerprint_imageview, "field 'pin_code_fingerprint_imageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomPinActivity target = this.target;
    // A second unbind throws, because the first call sets the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets go of the views, so the activity no longer holds them after
    // unbinding.
    target.mKeyboardView = null;
    target.fingerPrintRelativeLayout = null;
    target.coordinatorLayoutView = null;
    target.pin_code_logo_imageview = null;
    target.pin_code_fingerprint_textview = null;
    target.pin_code_fingerprint_imageview = null;
  }
}
