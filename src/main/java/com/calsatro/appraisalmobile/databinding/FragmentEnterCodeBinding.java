/*
 * Binds the fragment_enter_code layout, a ConstraintLayout with back and next buttons, an input
 * field and three TextViews, to typed fields. Callers inflate it or pass a view to bind, which
 * finds the six children by id in declaration order and builds the binding only when all are
 * present, otherwise throwing for the first missing one.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class FragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * The one editable view in this binding; the other five are labels and buttons.
   */
  @NonNull
  public final EditText codeInputField;

  @NonNull
  public final TextView codeInputLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView twoFactorInstruction;

  @NonNull
  public final TextView twoFactorLabel;

  private FragmentEnterCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull EditText codeInputField, @NonNull TextView codeInputLabel,
      @NonNull Button nextButton, @NonNull TextView twoFactorInstruction,
      @NonNull TextView twoFactorLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeInputField = codeInputField;
    this.codeInputLabel = codeInputLabel;
    this.nextButton = nextButton;
    this.twoFactorInstruction = twoFactorInstruction;
    this.twoFactorLabel = twoFactorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the inflated root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than inflate keeps the return value as this layout's root
    // for bind; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // back_button is checked first, so it is reported whenever it is missing, whatever else is.
      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.code_input_field;
      EditText codeInputField = rootView.findViewById(id);
      if (codeInputField == null) {
        break missingId;
      }

      id = R.id.code_input_label;
      TextView codeInputLabel = rootView.findViewById(id);
      if (codeInputLabel == null) {
        break missingId;
      }

      // R.id.next_button is the same constant used by the add-trusted and authenticated bindings;
      // the search stays inside this root, so this layout's own button is found.
      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.two_factor_instruction;
      TextView twoFactorInstruction = rootView.findViewById(id);
      if (twoFactorInstruction == null) {
        break missingId;
      }

      id = R.id.two_factor_label;
      TextView twoFactorLabel = rootView.findViewById(id);
      if (twoFactorLabel == null) {
        break missingId;
      }

      // All six views are non-null here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentEnterCodeBinding((ConstraintLayout) rootView, backButton, codeInputField,
          codeInputLabel, nextButton, twoFactorInstruction, twoFactorLabel);
    }
    // Converts the failing id to its resource name, such as package:id/two_factor_label, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
