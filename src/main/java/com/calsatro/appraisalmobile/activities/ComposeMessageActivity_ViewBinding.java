/*
 * Binds twenty-nine views of the compose-message screen into the activity's fields, finding each
 * by id in a root view that defaults to the window's decor view. The bound views cover spinners
 * and their arrows, note and fee inputs, a date button, two Switch toggles, a CheckBox, a photo
 * frame and two radio buttons for activating or inactivating a service area, each in its own
 * RelativeLayout. Every lookup is required, so a missing id or a wrong view class stops
 * construction with an error that names the field. No listeners are attached; unbind nulls all
 * twenty-nine fields and can run once.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.CountView;

public class ComposeMessageActivity_ViewBinding implements Unbinder {
  private ComposeMessageActivity target;

  public ComposeMessageActivity_ViewBinding(ComposeMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and the first failing one throws, so any field earlier in that
   * order has already been set when construction fails.
   */
  public ComposeMessageActivity_ViewBinding(ComposeMessageActivity target, View source) {
    this.target = target;

    target.spinnerDropDownArrow = Utils.findRequiredViewAsType(source, R.id.spinnerDropDownArrow, "field 'spinnerDropDownArrow'", ImageView.class);
    // mBodyText uses R.id.body, the same id name the cancel-fee binding uses for its own
    // mBodyText.
    target.mBodyText = Utils.findRequiredViewAsType(source, R.id.body, "field 'mBodyText'", EditText.class);
    target.spinnerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.spinnerRelativeLayout, "field 'spinnerRelativeLayout'", RelativeLayout.class);
    // The id is didnotcomplete_reasons_relative_layout, spelled differently from the field name.
    target.didNotCompleteReasonsRelativeLayout = Utils.findRequiredViewAsType(source, R.id.didnotcomplete_reasons_relative_layout, "field 'didNotCompleteReasonsRelativeLayout'", RelativeLayout.class);
    target.tripFeePhotos = Utils.findRequiredViewAsType(source, R.id.tripFeePhotos, "field 'tripFeePhotos'", RelativeLayout.class);
    target.noteTextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.noteTextRelativeLayout, "field 'noteTextRelativeLayout'", RelativeLayout.class);
    target.feeTextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.feeTextRelativeLayout, "field 'feeTextRelativeLayout'", RelativeLayout.class);
    target.dateButtonRelativeLayout = Utils.findRequiredViewAsType(source, R.id.dateButtonRelativeLayout, "field 'dateButtonRelativeLayout'", RelativeLayout.class);
    target.requireFeeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.requireFeeRelativeLayout, "field 'requireFeeRelativeLayout'", RelativeLayout.class);
    target.tsiActionNeededRelativeLayout = Utils.findRequiredViewAsType(source, R.id.tsiActionNeededRelativeLayout, "field 'tsiActionNeededRelativeLayout'", RelativeLayout.class);
    // badgecountfortripfee must be a CountView in this layout, otherwise the type check fails.
    target.badgecountfortripfee = Utils.findRequiredViewAsType(source, R.id.badgecountfortripfee, "field 'badgecountfortripfee'", CountView.class);
    // Both the reason spinner's layout and its arrow use ids with a reason_ prefix, which keeps
    // them apart from spinnerRelativeLayout and spinnerDropDownArrow.
    target.reasonSpinnerRelativelayout = Utils.findRequiredViewAsType(source, R.id.reason_spinnerRelativeLayout, "field 'reasonSpinnerRelativelayout'", RelativeLayout.class);
    target.reasonSpinnerDropDownArrow = Utils.findRequiredViewAsType(source, R.id.reason_spinnerDropDownArrow, "field 'reasonSpinnerDropDownArrow'", ImageView.class);
    // textDateDesc is bound to R.id.txtDateDesc; the lookup goes by the id.
    target.textDateDesc = Utils.findRequiredViewAsType(source, R.id.txtDateDesc, "field 'textDateDesc'", TextView.class);
    target.tripFeeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.tripFeeRelativeLayout, "field 'tripFeeRelativeLayout'", RelativeLayout.class);
    target.requireDateRelativeLayout = Utils.findRequiredViewAsType(source, R.id.requireDateRelativeLayout, "field 'requireDateRelativeLayout'", RelativeLayout.class);
    target.txtReasonQuestion = Utils.findRequiredViewAsType(source, R.id.txtReasonQuestion, "field 'txtReasonQuestion'", TextView.class);
    // The fee is entered as text here; the field is an EditText, not a numeric widget.
    target.tripFeeEditTxt = Utils.findRequiredViewAsType(source, R.id.tripFeeEditTxt, "field 'tripFeeEditTxt'", EditText.class);
    target.requireDateButton = Utils.findRequiredViewAsType(source, R.id.requireDateButton, "field 'requireDateButton'", Button.class);
    // The fields are named ToggleButton, but both are bound with the Switch class, so the layout
    // must declare Switch views for requireFeeSwitch and tsiActionNeededSwitch.
    target.requireFeeToggleButton = Utils.findRequiredViewAsType(source, R.id.requireFeeSwitch, "field 'requireFeeToggleButton'", Switch.class);
    target.tsiActionNeededToggleButton = Utils.findRequiredViewAsType(source, R.id.tsiActionNeededSwitch, "field 'tsiActionNeededToggleButton'", Switch.class);
    target.notCompleteCheckBox = Utils.findRequiredViewAsType(source, R.id.notCompleteCheckBox, "field 'notCompleteCheckBox'", CheckBox.class);
    // takePhoto is bound to photoBtnId as a FrameLayout, the same id and class the cancel-fee
    // binding uses for btnPhoto.
    target.takePhoto = Utils.findRequiredViewAsType(source, R.id.photoBtnId, "field 'takePhoto'", FrameLayout.class);
    // rbInactivate is found under rbInactivateServiceArea; the field name is shorter than the id.
    target.rbInactivate = Utils.findRequiredViewAsType(source, R.id.rbInactivateServiceArea, "field 'rbInactivate'", RadioButton.class);
    target.rbActivateServiceArea = Utils.findRequiredViewAsType(source, R.id.rbActivateServiceArea, "field 'rbActivateServiceArea'", RadioButton.class);
    // The outside-coverage layout, its label and the two service-area layouts are required like
    // every other view, so the layout must contain them even where they are not shown.
    target.rlOutsideCoverageArea = Utils.findRequiredViewAsType(source, R.id.rlOutsideCoverageArea, "field 'rlOutsideCoverageArea'", RelativeLayout.class);
    target.txtOutsideCoverageAreaLabel = Utils.findRequiredViewAsType(source, R.id.txtOutsideCoverageAreaLabel, "field 'txtOutsideCoverageAreaLabel'", TextView.class);
    target.rlInactivateServiceArea = Utils.findRequiredViewAsType(source, R.id.rlInactivateServiceArea, "field 'rlInactivateServiceArea'", RelativeLayout.class);
    target.rlActivateServiceArea = Utils.findRequiredViewAsType(source, R.id.rlActivateServiceArea, "field 'rlActivateServiceArea'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComposeMessageActivity target = this.target;
    // The first unbind leaves target null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order they were bound, and all twenty-nine are nulled.
    target.spinnerDropDownArrow = null;
    target.mBodyText = null;
    target.spinnerRelativeLayout = null;
    target.didNotCompleteReasonsRelativeLayout = null;
    target.tripFeePhotos = null;
    target.noteTextRelativeLayout = null;
    target.feeTextRelativeLayout = null;
    target.dateButtonRelativeLayout = null;
    target.requireFeeRelativeLayout = null;
    target.tsiActionNeededRelativeLayout = null;
    target.badgecountfortripfee = null;
    target.reasonSpinnerRelativelayout = null;
    target.reasonSpinnerDropDownArrow = null;
    target.textDateDesc = null;
    target.tripFeeRelativeLayout = null;
    target.requireDateRelativeLayout = null;
    target.txtReasonQuestion = null;
    target.tripFeeEditTxt = null;
    target.requireDateButton = null;
    target.requireFeeToggleButton = null;
    target.tsiActionNeededToggleButton = null;
    target.notCompleteCheckBox = null;
    target.takePhoto = null;
    target.rbInactivate = null;
    target.rbActivateServiceArea = null;
    target.rlOutsideCoverageArea = null;
    target.txtOutsideCoverageAreaLabel = null;
    target.rlInactivateServiceArea = null;
    target.rlActivateServiceArea = null;
  }
}
