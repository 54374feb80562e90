/*
 * Binds the fragment_add_status_update layout, a LinearLayout root, exposing a comment box, a
 * disclaimer label and two spinner groups, each made of a Spinner, its drop-down arrow image and a
 * RelativeLayout container. Both inflate overloads delegate to bind after inflating without
 * attaching. bind looks up all nine children in order and returns an instance only if each is
 * found; otherwise it throws with the resource name of the first absent one.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddStatusUpdateBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComments;

  /**
   * Field names follow the layout IDs with underscores removed and words capitalized, so
   * list_of_type_spinner becomes listOfTypeSpinner.
   */
  @NonNull
  public final Spinner listOfTypeSpinner;

  @NonNull
  public final RelativeLayout noteTextRelativeLayout;

  /**
   * Second spinner; reasonSpinnerDropDownArrow and reasonSpinnerRelativeLayout are its arrow and
   * container, matching the reason_ prefix of their IDs.
   */
  @NonNull
  public final Spinner reasonListOfTypeSpinner;

  @NonNull
  public final ImageView reasonSpinnerDropDownArrow;

  @NonNull
  public final RelativeLayout reasonSpinnerRelativeLayout;

  @NonNull
  public final ImageView spinnerDropDownArrow;

  @NonNull
  public final RelativeLayout spinnerRelativeLayout;

  @NonNull
  public final TextView txtAddendumDisclaimer;

  /**
   * Private and called only from bind after all nine lookups succeed, so no field is ever null.
   */
  private FragmentAddStatusUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComments, @NonNull Spinner listOfTypeSpinner,
      @NonNull RelativeLayout noteTextRelativeLayout, @NonNull Spinner reasonListOfTypeSpinner,
      @NonNull ImageView reasonSpinnerDropDownArrow,
      @NonNull RelativeLayout reasonSpinnerRelativeLayout, @NonNull ImageView spinnerDropDownArrow,
      @NonNull RelativeLayout spinnerRelativeLayout, @NonNull TextView txtAddendumDisclaimer) {
    this.rootView = rootView;
    this.edtComments = edtComments;
    this.listOfTypeSpinner = listOfTypeSpinner;
    this.noteTextRelativeLayout = noteTextRelativeLayout;
    this.reasonListOfTypeSpinner = reasonListOfTypeSpinner;
    this.reasonSpinnerDropDownArrow = reasonSpinnerDropDownArrow;
    this.reasonSpinnerRelativeLayout = reasonSpinnerRelativeLayout;
    this.spinnerDropDownArrow = spinnerDropDownArrow;
    this.spinnerRelativeLayout = spinnerRelativeLayout;
    this.txtAddendumDisclaimer = txtAddendumDisclaimer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root rather than the parent, which
    // bind requires; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_status_update, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation, so the same root is bound whether or not
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddStatusUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so the exception below reports the exact ID that failed.
      id = R.id.edtComments;
      EditText edtComments = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtComments == null) {
        break missingId;
      }

      id = R.id.list_of_type_spinner;
      // A view with this ID that is not a Spinner throws ClassCastException here instead of
      // reaching the missing-view path.
      Spinner listOfTypeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (listOfTypeSpinner == null) {
        break missingId;
      }

      id = R.id.noteTextRelativeLayout;
      RelativeLayout noteTextRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noteTextRelativeLayout == null) {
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

      id = R.id.txtAddendumDisclaimer;
      TextView txtAddendumDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddendumDisclaimer == null) {
        break missingId;
      }

      // The cast restricts bind to this layout's own LinearLayout root; any other root type throws
      // ClassCastException after every child was found.
      return new FragmentAddStatusUpdateBinding((LinearLayout) rootView, edtComments,
          listOfTypeSpinner, noteTextRelativeLayout, reasonListOfTypeSpinner,
          reasonSpinnerDropDownArrow, reasonSpinnerRelativeLayout, spinnerDropDownArrow,
          spinnerRelativeLayout, txtAddendumDisclaimer);
    }
    // Reached only through a break, and getResourceName turns the failed ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
