/*
 * Binds the compose-message screen's inflated layout to typed fields, so callers reach each widget
 * without repeated id lookups. A caller either uses inflate, which inflates the layout resource
 * and hands its root to bind, or calls bind on a root it already inflated. bind looks up every
 * required id under that root and casts each match to the declared widget type. It throws with the
 * resource name of the first id it cannot find, and calls the private constructor only when every
 * lookup has succeeded. The nested toolbar gets its own ToolbarBinding, so its views are reached
 * through that field rather than directly.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.CountView;
import com.calsatro.appraisalmobile.helpers.LineEditText;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each widget field holds a view that bind found under the same
 * root it was given, and none of them is null.
 */
public final class ActivityComposeMessageBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the exact
   * view passed to bind, not a copy or a re-inflation.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's CountView, and the lookup result is cast straight to it, so a layout
   * that puts another class under this id makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CountView badgecountfortripfee;

  /**
   * Cast to the custom LineEditText in the same way, so the layout must declare that class or a
   * subclass under this id.
   */
  @NonNull
  public final LineEditText body;

  @NonNull
  public final RelativeLayout dateButtonRelativeLayout;

  @NonNull
  public final RelativeLayout didnotcompleteReasonsRelativeLayout;

  @NonNull
  public final RelativeLayout feeTextRelativeLayout;

  @NonNull
  public final Spinner listOfTypeSpinner;

  @NonNull
  public final CheckBox notCompleteCheckBox;

  @NonNull
  public final RelativeLayout noteTextRelativeLayout;

  @NonNull
  public final FrameLayout photoBtnId;

  @NonNull
  public final RadioButton rbActivateServiceArea;

  @NonNull
  public final RadioButton rbInactivateServiceArea;

  @NonNull
  public final Spinner reasonListOfTypeSpinner;

  @NonNull
  public final ImageView reasonSpinnerDropDownArrow;

  @NonNull
  public final RelativeLayout reasonSpinnerRelativeLayout;

  /**
   * Typed as AppCompatButton, so a plain framework Button under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final AppCompatButton requireDateButton;

  @NonNull
  public final RelativeLayout requireDateRelativeLayout;

  @NonNull
  public final RelativeLayout requireFeeRelativeLayout;

  /**
   * Declared as the framework android.widget.Switch, so the layout view under this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final Switch requireFeeSwitch;

  /**
   * Typed as LinearLayout, so the cast in bind accepts any subclass, and callers needing methods
   * of a more specific class must cast again.
   */
  @NonNull
  public final LinearLayout rgOutsideCoverageArea;

  @NonNull
  public final RelativeLayout rlActivateServiceArea;

  @NonNull
  public final RelativeLayout rlInactivateServiceArea;

  @NonNull
  public final RelativeLayout rlOutsideCoverageArea;

  @NonNull
  public final ImageView spinnerDropDownArrow;

  @NonNull
  public final RelativeLayout spinnerRelativeLayout;

  @NonNull
  public final TextView textView1;

  /**
   * Holds a nested binding, not a view: bind finds the toolbar's root and wraps it with
   * ToolbarBinding.bind, so the toolbar's own widgets are read through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText tripFeeEditTxt;

  @NonNull
  public final RelativeLayout tripFeePhotos;

  @NonNull
  public final RelativeLayout tripFeeRelativeLayout;

  @NonNull
  public final RelativeLayout tsiActionNeededRelativeLayout;

  @NonNull
  public final Switch tsiActionNeededSwitch;

  @NonNull
  public final TextView txtCancelFeeNotice;

  @NonNull
  public final TextView txtDateDesc;

  @NonNull
  public final TextView txtInactivateServiceArea;

  @NonNull
  public final TextView txtOutsideCoverageAreaLabel;

  @NonNull
  public final TextView txtReasonQuestion;

  @NonNull
  public final TextView txtTSIActionNeeded;

  @NonNull
  public final TextView txtToggleDesc;

  @NonNull
  public final TextView txtTripFeeDesc;

  @NonNull
  public final TextView txtactivateServiceArea;

  /**
   * Private so that bind is the only way to get an instance; it stores each argument as given with
   * no checks, relying on bind having rejected nulls. Many parameters share a type
   * (RelativeLayout, TextView, Switch), so a reordering here or in the call in bind would still
   * compile but wire the wrong widget to a field.
   */
  private ActivityComposeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CountView badgecountfortripfee, @NonNull LineEditText body,
      @NonNull RelativeLayout dateButtonRelativeLayout,
      @NonNull RelativeLayout didnotcompleteReasonsRelativeLayout,
      @NonNull RelativeLayout feeTextRelativeLayout, @NonNull Spinner listOfTypeSpinner,
      @NonNull CheckBox notCompleteCheckBox, @NonNull RelativeLayout noteTextRelativeLayout,
      @NonNull FrameLayout photoBtnId, @NonNull RadioButton rbActivateServiceArea,
      @NonNull RadioButton rbInactivateServiceArea, @NonNull Spinner reasonListOfTypeSpinner,
      @NonNull ImageView reasonSpinnerDropDownArrow,
      @NonNull RelativeLayout reasonSpinnerRelativeLayout,
      @NonNull AppCompatButton requireDateButton,
      @NonNull RelativeLayout requireDateRelativeLayout,
      @NonNull RelativeLayout requireFeeRelativeLayout, @NonNull Switch requireFeeSwitch,
      @NonNull LinearLayout rgOutsideCoverageArea, @NonNull RelativeLayout rlActivateServiceArea,
      @NonNull RelativeLayout rlInactivateServiceArea,
      @NonNull RelativeLayout rlOutsideCoverageArea, @NonNull ImageView spinnerDropDownArrow,
      @NonNull RelativeLayout spinnerRelativeLayout, @NonNull TextView textView1,
      @NonNull ToolbarBinding toolbar, @NonNull EditText tripFeeEditTxt,
      @NonNull RelativeLayout tripFeePhotos, @NonNull RelativeLayout tripFeeRelativeLayout,
      @NonNull RelativeLayout tsiActionNeededRelativeLayout, @NonNull Switch tsiActionNeededSwitch,
      @NonNull TextView txtCancelFeeNotice, @NonNull TextView txtDateDesc,
      @NonNull TextView txtInactivateServiceArea, @NonNull TextView txtOutsideCoverageAreaLabel,
      @NonNull TextView txtReasonQuestion, @NonNull TextView txtTSIActionNeeded,
      @NonNull TextView txtToggleDesc, @NonNull TextView txtTripFeeDesc,
      @NonNull TextView txtactivateServiceArea) {
    this.rootView = rootView;
    this.badgecountfortripfee = badgecountfortripfee;
    this.body = body;
    this.dateButtonRelativeLayout = dateButtonRelativeLayout;
    this.didnotcompleteReasonsRelativeLayout = didnotcompleteReasonsRelativeLayout;
    this.feeTextRelativeLayout = feeTextRelativeLayout;
    this.listOfTypeSpinner = listOfTypeSpinner;
    this.notCompleteCheckBox = notCompleteCheckBox;
    this.noteTextRelativeLayout = noteTextRelativeLayout;
    this.photoBtnId = photoBtnId;
    this.rbActivateServiceArea = rbActivateServiceArea;
    this.rbInactivateServiceArea = rbInactivateServiceArea;
    this.reasonListOfTypeSpinner = reasonListOfTypeSpinner;
    this.reasonSpinnerDropDownArrow = reasonSpinnerDropDownArrow;
    this.reasonSpinnerRelativeLayout = reasonSpinnerRelativeLayout;
    this.requireDateButton = requireDateButton;
    this.requireDateRelativeLayout = requireDateRelativeLayout;
    this.requireFeeRelativeLayout = requireFeeRelativeLayout;
    this.requireFeeSwitch = requireFeeSwitch;
    this.rgOutsideCoverageArea = rgOutsideCoverageArea;
    this.rlActivateServiceArea = rlActivateServiceArea;
    this.rlInactivateServiceArea = rlInactivateServiceArea;
    this.rlOutsideCoverageArea = rlOutsideCoverageArea;
    this.spinnerDropDownArrow = spinnerDropDownArrow;
    this.spinnerRelativeLayout = spinnerRelativeLayout;
    this.textView1 = textView1;
    this.toolbar = toolbar;
    this.tripFeeEditTxt = tripFeeEditTxt;
    this.tripFeePhotos = tripFeePhotos;
    this.tripFeeRelativeLayout = tripFeeRelativeLayout;
    this.tsiActionNeededRelativeLayout = tsiActionNeededRelativeLayout;
    this.tsiActionNeededSwitch = tsiActionNeededSwitch;
    this.txtCancelFeeNotice = txtCancelFeeNotice;
    this.txtDateDesc = txtDateDesc;
    this.txtInactivateServiceArea = txtInactivateServiceArea;
    this.txtOutsideCoverageAreaLabel = txtOutsideCoverageAreaLabel;
    this.txtReasonQuestion = txtReasonQuestion;
    this.txtTSIActionNeeded = txtTSIActionNeeded;
    this.txtToggleDesc = txtToggleDesc;
    this.txtTripFeeDesc = txtTripFeeDesc;
    this.txtactivateServiceArea = txtactivateServiceArea;
  }

  /**
   * Returns the stored root with no lookup or inflation, so repeated calls give the same view.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params come out unset; the
   * caller attaches getRoot where it needs it.
   */
  @NonNull
  public static ActivityComposeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the returned view is the layout's root and not the
    // parent that LayoutInflater would return when attaching; parent is still passed so the root's
    // layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_compose_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so whichever lookup breaks out leaves its own id
    // behind for the error path after the block, and reaching the return inside means every lookup
    // passed.
    missingId: {
      // Lookups run in the order written here, so if several ids are absent the exception names
      // the earliest one in this sequence; a layout lacking both body and textView1 reports body.
      id = R.id.badgecountfortripfee;
      // findChildViewById searches below rootView; the cast runs before the null check, and
      // casting null yields null, so a missing view still reaches the check while a view of the
      // wrong class throws ClassCastException at once.
      CountView badgecountfortripfee = (CountView) ViewBindings.findChildViewById(rootView, id);
      if (badgecountfortripfee == null) {
        break missingId;
      }

      id = R.id.body;
      LineEditText body = (LineEditText) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dateButtonRelativeLayout;
      RelativeLayout dateButtonRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateButtonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.didnotcomplete_reasons_relative_layout;
      RelativeLayout didnotcompleteReasonsRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (didnotcompleteReasonsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.feeTextRelativeLayout;
      RelativeLayout feeTextRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (feeTextRelativeLayout == null) {
        break missingId;
      }

      id = R.id.list_of_type_spinner;
      Spinner listOfTypeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (listOfTypeSpinner == null) {
        break missingId;
      }

      id = R.id.notCompleteCheckBox;
      CheckBox notCompleteCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (notCompleteCheckBox == null) {
        break missingId;
      }

      id = R.id.noteTextRelativeLayout;
      RelativeLayout noteTextRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noteTextRelativeLayout == null) {
        break missingId;
      }

      id = R.id.photoBtnId;
      FrameLayout photoBtnId = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoBtnId == null) {
        break missingId;
      }

      id = R.id.rbActivateServiceArea;
      RadioButton rbActivateServiceArea = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbActivateServiceArea == null) {
        break missingId;
      }

      id = R.id.rbInactivateServiceArea;
      RadioButton rbInactivateServiceArea = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbInactivateServiceArea == null) {
        break missingId;
      }

      id = R.id.reason_list_of_type_spinner;
      Spinner reasonListOfTypeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (reasonListOfTypeSpinner == null) {
        break missingId;
      }

      id = R.id.reason_spinnerDropDownArrow;
      ImageView reasonSpinnerDropDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinnerDropDownArrow == null) {
        break missingId;
      }

      id = R.id.reason_spinnerRelativeLayout;
      RelativeLayout reasonSpinnerRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinnerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.requireDateButton;
      AppCompatButton requireDateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (requireDateButton == null) {
        break missingId;
      }

      id = R.id.requireDateRelativeLayout;
      RelativeLayout requireDateRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (requireDateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.requireFeeRelativeLayout;
      RelativeLayout requireFeeRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (requireFeeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.requireFeeSwitch;
      Switch requireFeeSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (requireFeeSwitch == null) {
        break missingId;
      }

      id = R.id.rgOutsideCoverageArea;
      LinearLayout rgOutsideCoverageArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rgOutsideCoverageArea == null) {
        break missingId;
      }

      id = R.id.rlActivateServiceArea;
      RelativeLayout rlActivateServiceArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlActivateServiceArea == null) {
        break missingId;
      }

      id = R.id.rlInactivateServiceArea;
      RelativeLayout rlInactivateServiceArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInactivateServiceArea == null) {
        break missingId;
      }

      id = R.id.rlOutsideCoverageArea;
      RelativeLayout rlOutsideCoverageArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOutsideCoverageArea == null) {
        break missingId;
      }

      id = R.id.spinnerDropDownArrow;
      ImageView spinnerDropDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownArrow == null) {
        break missingId;
      }

      id = R.id.spinnerRelativeLayout;
      RelativeLayout spinnerRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because the toolbar is not cast to a widget type here but handed
      // whole to its own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown by ToolbarBinding.bind propagates from this call, before any of the
      // lookups below it run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tripFeeEditTxt;
      EditText tripFeeEditTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tripFeeEditTxt == null) {
        break missingId;
      }

      id = R.id.tripFeePhotos;
      RelativeLayout tripFeePhotos = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripFeePhotos == null) {
        break missingId;
      }

      id = R.id.tripFeeRelativeLayout;
      RelativeLayout tripFeeRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripFeeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tsiActionNeededRelativeLayout;
      RelativeLayout tsiActionNeededRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tsiActionNeededRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tsiActionNeededSwitch;
      Switch tsiActionNeededSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (tsiActionNeededSwitch == null) {
        break missingId;
      }

      id = R.id.txtCancelFeeNotice;
      TextView txtCancelFeeNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancelFeeNotice == null) {
        break missingId;
      }

      id = R.id.txtDateDesc;
      TextView txtDateDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateDesc == null) {
        break missingId;
      }

      id = R.id.txtInactivateServiceArea;
      TextView txtInactivateServiceArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInactivateServiceArea == null) {
        break missingId;
      }

      id = R.id.txtOutsideCoverageAreaLabel;
      TextView txtOutsideCoverageAreaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOutsideCoverageAreaLabel == null) {
        break missingId;
      }

      id = R.id.txtReasonQuestion;
      TextView txtReasonQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReasonQuestion == null) {
        break missingId;
      }

      id = R.id.txtTSIActionNeeded;
      TextView txtTSIActionNeeded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTSIActionNeeded == null) {
        break missingId;
      }

      id = R.id.txtToggleDesc;
      TextView txtToggleDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToggleDesc == null) {
        break missingId;
      }

      id = R.id.txtTripFeeDesc;
      TextView txtTripFeeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripFeeDesc == null) {
        break missingId;
      }

      id = R.id.txtactivateServiceArea;
      TextView txtactivateServiceArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtactivateServiceArea == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed, so a root that is not a
      // RelativeLayout throws ClassCastException here even when all children exist.
      return new ActivityComposeMessageBinding((RelativeLayout) rootView, badgecountfortripfee,
          body, dateButtonRelativeLayout, didnotcompleteReasonsRelativeLayout, feeTextRelativeLayout,
          listOfTypeSpinner, notCompleteCheckBox, noteTextRelativeLayout, photoBtnId,
          rbActivateServiceArea, rbInactivateServiceArea, reasonListOfTypeSpinner,
          reasonSpinnerDropDownArrow, reasonSpinnerRelativeLayout, requireDateButton,
          requireDateRelativeLayout, requireFeeRelativeLayout, requireFeeSwitch,
          rgOutsideCoverageArea, rlActivateServiceArea, rlInactivateServiceArea,
          rlOutsideCoverageArea, spinnerDropDownArrow, spinnerRelativeLayout, textView1,
          binding_toolbar, tripFeeEditTxt, tripFeePhotos, tripFeeRelativeLayout,
          tsiActionNeededRelativeLayout, tsiActionNeededSwitch, txtCancelFeeNotice, txtDateDesc,
          txtInactivateServiceArea, txtOutsideCoverageAreaLabel, txtReasonQuestion,
          txtTSIActionNeeded, txtToggleDesc, txtTripFeeDesc, txtactivateServiceArea);
    }
    // Reached only through a break, with id still holding the id that was not found;
    // getResourceName renders it as full resource-name text such as package:id/body, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a fully populated instance or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
