/*
 * Wraps the enter-phone layout in an object whose final fields hold its ConstraintLayout root and
 * seven child views, so callers can reach each view without looking it up again. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every child by id and calls the
 * private constructor only after all seven lookups succeed, so a returned object never holds a
 * null field.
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

public final class FragmentEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView enterPhoneInstruction;

  @NonNull
  public final TextView enterPhoneLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phoneInputField;

  @NonNull
  public final TextView phoneInputLabel;

  @NonNull
  public final Button skipButton;

  private FragmentEnterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimer, @NonNull TextView enterPhoneInstruction,
      @NonNull TextView enterPhoneLabel, @NonNull Button nextButton,
      @NonNull EditText phoneInputField, @NonNull TextView phoneInputLabel,
      @NonNull Button skipButton) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.enterPhoneInstruction = enterPhoneInstruction;
    this.enterPhoneLabel = enterPhoneLabel;
    this.nextButton = nextButton;
    this.phoneInputField = phoneInputField;
    this.phoneInputLabel = phoneInputLabel;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // caller has to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // this order. For example, if disclaimer is found but enter_phone_instruction is not, the
    // message names enter_phone_instruction and the later views are never searched.
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.enter_phone_instruction;
      TextView enterPhoneInstruction = rootView.findViewById(id);
      if (enterPhoneInstruction == null) {
        break missingId;
      }

      id = R.id.enter_phone_label;
      TextView enterPhoneLabel = rootView.findViewById(id);
      if (enterPhoneLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone_input_field;
      EditText phoneInputField = rootView.findViewById(id);
      if (phoneInputField == null) {
        break missingId;
      }

      id = R.id.phone_input_label;
      TextView phoneInputLabel = rootView.findViewById(id);
      if (phoneInputLabel == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast requires the bound tree's top view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new FragmentEnterPhoneBinding((ConstraintLayout) rootView, disclaimer,
          enterPhoneInstruction, enterPhoneLabel, nextButton, phoneInputField, phoneInputLabel,
          skipButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
