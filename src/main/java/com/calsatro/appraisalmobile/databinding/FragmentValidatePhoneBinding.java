/*
 * Binds the validate-phone layout, giving typed fields for its ConstraintLayout root, back and
 * next buttons, code input field and three text views. Inflating creates the tree and passes it to
 * bind. bind searches six ids in a fixed order and calls the private constructor only once all are
 * found. Any missing id ends bind with a NullPointerException that names it, so callers never
 * receive an object with an absent view.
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

public final class FragmentValidatePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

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

  private FragmentValidatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull EditText codeInputField,
      @NonNull TextView codeInputLabel, @NonNull Button nextButton,
      @NonNull TextView twoFactorInstruction, @NonNull TextView twoFactorLabel) {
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
  public static FragmentValidatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes can become layout params.
    // Attachment is separate so that bind gets the root and not the parent.
    View root = inflater.inflate(R.layout.fragment_validate_phone, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidatePhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so it names the first view not found. For example, with
    // back_button and code_input_field present but code_input_label missing, the exception reports
    // code_input_label and the next three lookups do not run.
    missingId: {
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentValidatePhoneBinding((ConstraintLayout) rootView, backButton,
          codeInputField, codeInputLabel, nextButton, twoFactorInstruction, twoFactorLabel);
    }
    // Reached only from a break. getResourceName gives the full name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
