/*
 * Binds the views of the appointment layout into one object with a typed field per view. The
 * inflate methods build the tree from R.layout.activity_appointment and pass its root to bind.
 * bind fetches each view by ID in a fixed order, and every one of them is required. The views
 * include three parallel option groups, each with a label, a date label and text, a time label and
 * text, and a clear button. If any lookup fails, bind throws with the resource name of that view,
 * so a returned binding never holds a null field.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ActivityAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDeadlineText;

  @NonNull
  public final Toolbar appointmentToolbar;

  @NonNull
  public final RelativeLayout dateLayoutPerformanceReport;

  @NonNull
  public final View deadlineDivider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView hourGlassIcon;

  @NonNull
  public final TextView instructions;

  /**
   * The option1, option2 and option3 fields form three sets with the same roles, so code that
   * handles one option usually has to be repeated for the other two.
   */
  @NonNull
  public final TextView option1ClearButton;

  @NonNull
  public final TextView option1DateLabel;

  @NonNull
  public final TextView option1DateText;

  /**
   * The option labels are typed AppCompatTextView, so the matching views in the layout must be of
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView option1Label;

  @NonNull
  public final TextView option1TimeLabel;

  @NonNull
  public final TextView option2ClearButton;

  @NonNull
  public final TextView option2DateLabel;

  @NonNull
  public final TextView option2DateText;

  @NonNull
  public final AppCompatTextView option2Label;

  @NonNull
  public final TextView option2TimeLabel;

  @NonNull
  public final TextView option3ClearButton;

  @NonNull
  public final TextView option3DateLabel;

  @NonNull
  public final TextView option3DateText;

  @NonNull
  public final AppCompatTextView option3Label;

  @NonNull
  public final TextView option3TimeLabel;

  @NonNull
  public final View optionDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView txtDueType;

  @NonNull
  public final TextView txtOption1Time;

  @NonNull
  public final TextView txtOption2Time;

  @NonNull
  public final TextView txtOption3Time;

  /**
   * Many parameters share the type TextView, so the argument order in bind must match this list
   * exactly. Swapping two of them would still compile, but it would store the wrong view in a
   * field.
   */
  private ActivityAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDeadlineText, @NonNull Toolbar appointmentToolbar,
      @NonNull RelativeLayout dateLayoutPerformanceReport, @NonNull View deadlineDivider,
      @NonNull View firstDivider, @NonNull ImageView hourGlassIcon, @NonNull TextView instructions,
      @NonNull TextView option1ClearButton, @NonNull TextView option1DateLabel,
      @NonNull TextView option1DateText, @NonNull AppCompatTextView option1Label,
      @NonNull TextView option1TimeLabel, @NonNull TextView option2ClearButton,
      @NonNull TextView option2DateLabel, @NonNull TextView option2DateText,
      @NonNull AppCompatTextView option2Label, @NonNull TextView option2TimeLabel,
      @NonNull TextView option3ClearButton, @NonNull TextView option3DateLabel,
      @NonNull TextView option3DateText, @NonNull AppCompatTextView option3Label,
      @NonNull TextView option3TimeLabel, @NonNull View optionDivider,
      @NonNull View secondDivider, @NonNull Button submitButton, @NonNull TextView txtDueType,
      @NonNull TextView txtOption1Time, @NonNull TextView txtOption2Time,
      @NonNull TextView txtOption3Time) {
    this.rootView = rootView;
    this.appointmentDeadlineText = appointmentDeadlineText;
    this.appointmentToolbar = appointmentToolbar;
    this.dateLayoutPerformanceReport = dateLayoutPerformanceReport;
    this.deadlineDivider = deadlineDivider;
    this.firstDivider = firstDivider;
    this.hourGlassIcon = hourGlassIcon;
    this.instructions = instructions;
    this.option1ClearButton = option1ClearButton;
    this.option1DateLabel = option1DateLabel;
    this.option1DateText = option1DateText;
    this.option1Label = option1Label;
    this.option1TimeLabel = option1TimeLabel;
    this.option2ClearButton = option2ClearButton;
    this.option2DateLabel = option2DateLabel;
    this.option2DateText = option2DateText;
    this.option2Label = option2Label;
    this.option2TimeLabel = option2TimeLabel;
    this.option3ClearButton = option3ClearButton;
    this.option3DateLabel = option3DateLabel;
    this.option3DateText = option3DateText;
    this.option3Label = option3Label;
    this.option3TimeLabel = option3TimeLabel;
    this.optionDivider = optionDivider;
    this.secondDivider = secondDivider;
    this.submitButton = submitButton;
    this.txtDueType = txtDueType;
    this.txtOption1Time = txtOption1Time;
    this.txtOption2Time = txtOption2Time;
    this.txtOption3Time = txtOption3Time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater with attach set to false so it can supply layout
    // params. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Because id is
    // assigned before every search, it always holds the ID of the view that was not found.
    missingId: {
      id = R.id.appointment_deadline_text;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // If the layout declares a different view class under this ID, a ClassCastException is
      // thrown rather than a missing-view error.
      TextView appointmentDeadlineText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDeadlineText == null) {
        break missingId;
      }

      id = R.id.appointment_toolbar;
      // This is the androidx Toolbar, so the layout must use that class and not the framework one.
      Toolbar appointmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appointmentToolbar == null) {
        break missingId;
      }

      id = R.id.dateLayoutPerformanceReport;
      RelativeLayout dateLayoutPerformanceReport = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutPerformanceReport == null) {
        break missingId;
      }

      id = R.id.deadline_divider;
      // The dividers are held as plain View, so any view class under these IDs is accepted.
      View deadlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDivider == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.hourGlassIcon;
      ImageView hourGlassIcon = ViewBindings.findChildViewById(rootView, id);
      if (hourGlassIcon == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.option1_clear_button;
      TextView option1ClearButton = ViewBindings.findChildViewById(rootView, id);
      if (option1ClearButton == null) {
        break missingId;
      }

      id = R.id.option1_date_label;
      TextView option1DateLabel = ViewBindings.findChildViewById(rootView, id);
      if (option1DateLabel == null) {
        break missingId;
      }

      id = R.id.option1_date_text;
      TextView option1DateText = ViewBindings.findChildViewById(rootView, id);
      if (option1DateText == null) {
        break missingId;
      }

      id = R.id.option1_label;
      // The label is cast to AppCompatTextView, which is stricter than the TextView lookups around
      // it.
      AppCompatTextView option1Label = ViewBindings.findChildViewById(rootView, id);
      if (option1Label == null) {
        break missingId;
      }

      id = R.id.option1_time_label;
      TextView option1TimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (option1TimeLabel == null) {
        break missingId;
      }

      // The option2 lookups mirror option1 with their own IDs. A missing one is reported only if
      // every earlier view was found.
      id = R.id.option2_clear_button;
      TextView option2ClearButton = ViewBindings.findChildViewById(rootView, id);
      if (option2ClearButton == null) {
        break missingId;
      }

      id = R.id.option2_date_label;
      TextView option2DateLabel = ViewBindings.findChildViewById(rootView, id);
      if (option2DateLabel == null) {
        break missingId;
      }

      id = R.id.option2_date_text;
      TextView option2DateText = ViewBindings.findChildViewById(rootView, id);
      if (option2DateText == null) {
        break missingId;
      }

      id = R.id.option2_label;
      AppCompatTextView option2Label = ViewBindings.findChildViewById(rootView, id);
      if (option2Label == null) {
        break missingId;
      }

      id = R.id.option2_time_label;
      TextView option2TimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (option2TimeLabel == null) {
        break missingId;
      }

      // The option3 lookups follow the same pattern, finishing the three groups before the shared
      // dividers and button.
      id = R.id.option3_clear_button;
      TextView option3ClearButton = ViewBindings.findChildViewById(rootView, id);
      if (option3ClearButton == null) {
        break missingId;
      }

      id = R.id.option3_date_label;
      TextView option3DateLabel = ViewBindings.findChildViewById(rootView, id);
      if (option3DateLabel == null) {
        break missingId;
      }

      id = R.id.option3_date_text;
      TextView option3DateText = ViewBindings.findChildViewById(rootView, id);
      if (option3DateText == null) {
        break missingId;
      }

      id = R.id.option3_label;
      AppCompatTextView option3Label = ViewBindings.findChildViewById(rootView, id);
      if (option3Label == null) {
        break missingId;
      }

      id = R.id.option3_time_label;
      TextView option3TimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (option3TimeLabel == null) {
        break missingId;
      }

      id = R.id.option_divider;
      View optionDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // The submit button must be a Button or a subclass.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.txtDueType;
      TextView txtDueType = ViewBindings.findChildViewById(rootView, id);
      if (txtDueType == null) {
        break missingId;
      }

      // These three time fields are separate from the optionNTimeLabel views looked up earlier and
      // are checked last.
      id = R.id.txtOption1Time;
      TextView txtOption1Time = ViewBindings.findChildViewById(rootView, id);
      if (txtOption1Time == null) {
        break missingId;
      }

      id = R.id.txtOption2Time;
      TextView txtOption2Time = ViewBindings.findChildViewById(rootView, id);
      if (txtOption2Time == null) {
        break missingId;
      }

      id = R.id.txtOption3Time;
      TextView txtOption3Time = ViewBindings.findChildViewById(rootView, id);
      if (txtOption3Time == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the arguments follow the constructor's parameter
      // order one for one.
      return new ActivityAppointmentBinding((ConstraintLayout) rootView, appointmentDeadlineText,
          appointmentToolbar, dateLayoutPerformanceReport, deadlineDivider, firstDivider,
          hourGlassIcon, instructions, option1ClearButton, option1DateLabel, option1DateText,
          option1Label, option1TimeLabel, option2ClearButton, option2DateLabel, option2DateText,
          option2Label, option2TimeLabel, option3ClearButton, option3DateLabel, option3DateText,
          option3Label, option3TimeLabel, optionDivider, secondDivider, submitButton, txtDueType,
          txtOption1Time, txtOption2Time, txtOption3Time);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if
    // submit_button were absent, id would still hold R.id.submit_button and the message would end
    // with com.calsatro.appraisalmobile:id/submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding is what keeps every @NonNull field of a
    // returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
