/*
 * Binds the dialog_decline_assignment layout, a LinearLayout holding a RadioGroup of reasons and
 * an EditText for a note, and exposes both through public fields. Both inflate paths end in bind,
 * which finds the radio group first and then the note field, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class DialogDeclineAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id radioDeclineReasons; if it is missing, bind stops before the note field is
   * looked up.
   */
  @NonNull
  public final RadioGroup radioDeclineReasons;

  /**
   * Editable note field, found second; it is never null once the binding exists.
   */
  @NonNull
  public final EditText txtNote;

  private DialogDeclineAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioDeclineReasons, @NonNull EditText txtNote) {
    this.rootView = rootView;
    this.radioDeclineReasons = radioDeclineReasons;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclineAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclineAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_decline_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclineAssignmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id first means that, if the radio group is absent, the message names
      // radioDeclineReasons and not txtNote.
      id = R.id.radioDeclineReasons;
      RadioGroup radioDeclineReasons = ViewBindings.findChildViewById(rootView, R.id.radioDeclineReasons);
      if (radioDeclineReasons == null) {
        break missingId;
      }

      id = R.id.txtNote;
      EditText txtNote = ViewBindings.findChildViewById(rootView, R.id.txtNote);
      if (txtNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws a
      // ClassCastException.
      return new DialogDeclineAssignmentBinding((LinearLayout) rootView, radioDeclineReasons,
          txtNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
