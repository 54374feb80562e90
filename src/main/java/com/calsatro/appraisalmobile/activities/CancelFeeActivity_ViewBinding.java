/*
 * Finds the cancel-fee screen's views in a root view (the window's decor view by default) and
 * assigns them to eight fields of the activity, including a CountView, a note EditText, a Spinner
 * and the photo button. No listeners are attached here; unbind only nulls the fields and can run
 * once.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.CountView;

public class CancelFeeActivity_ViewBinding implements Unbinder {
  private CancelFeeActivity target;

  public CancelFeeActivity_ViewBinding(CancelFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain all eight ids with matching view classes
   * or construction throws before the screen is usable.
   */
  public CancelFeeActivity_ViewBinding(CancelFeeActivity target, View source) {
    this.target = target;

    target.badgecountfortripfee = Utils.findRequiredViewAsType(source, R.id.badgecountfortripfee, "field 'badgecountfortripfee'", CountView.class);
    // mBodyText is bound to R.id.body; the field name and the id differ.
    target.mBodyText = Utils.findRequiredViewAsType(source, R.id.body, "field 'mBodyText'", EditText.class);
    target.spinnerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.spinnerRelativeLayout, "field 'spinnerRelativeLayout'", RelativeLayout.class);
    target.noteTextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.noteTextRelativeLayout, "field 'noteTextRelativeLayout'", RelativeLayout.class);
    target.tripFeePhotos = Utils.findRequiredViewAsType(source, R.id.tripFeePhotos, "field 'tripFeePhotos'", RelativeLayout.class);
    target.txtCancelFeeNotice = Utils.findRequiredViewAsType(source, R.id.txtCancelFeeNotice, "field 'txtCancelFeeNotice'", TextView.class);
    // The spinner's id is list_of_type_spinner, while the field is listSpinner.
    target.listSpinner = Utils.findRequiredViewAsType(source, R.id.list_of_type_spinner, "field 'listSpinner'", Spinner.class);
    // btnPhoto is bound as a FrameLayout, so photoBtnId must be that class or a subclass of it in
    // the layout.
    target.btnPhoto = Utils.findRequiredViewAsType(source, R.id.photoBtnId, "field 'btnPhoto'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CancelFeeActivity target = this.target;
    // A repeated unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity's view fields are null, so any later use of them must check for
    // null.
    target.badgecountfortripfee = null;
    target.mBodyText = null;
    target.spinnerRelativeLayout = null;
    target.noteTextRelativeLayout = null;
    target.tripFeePhotos = null;
    target.txtCancelFeeNotice = null;
    target.listSpinner = null;
    target.btnPhoto = null;
  }
}
