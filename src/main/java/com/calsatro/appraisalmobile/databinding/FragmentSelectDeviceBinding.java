/*
 * Gives typed access to the select-device layout: its ConstraintLayout root, two buttons' worth of
 * text views, a back button and the options_container LinearLayout. Both inflate overloads build
 * the tree and call bind, and bind can also take a tree inflated elsewhere. bind looks up five ids
 * in a fixed order and creates the object only when every one is found; the first missing id ends
 * the lookup and is reported in a NullPointerException.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class FragmentSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView selectDeviceInstruction;

  @NonNull
  public final TextView selectDeviceTitle;

  private FragmentSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView disclaimer,
      @NonNull LinearLayout optionsContainer, @NonNull TextView selectDeviceInstruction,
      @NonNull TextView selectDeviceTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.disclaimer = disclaimer;
    this.optionsContainer = optionsContainer;
    this.selectDeviceInstruction = selectDeviceInstruction;
    this.selectDeviceTitle = selectDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Adding to the parent is a separate step, so
    // the value handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_select_device, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it on the first view not found. For
    // example, if back_button and disclaimer exist but options_container does not, the exception
    // names options_container and the two title lookups are skipped.
    missingId: {
      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.select_device_instruction;
      TextView selectDeviceInstruction = rootView.findViewById(id);
      if (selectDeviceInstruction == null) {
        break missingId;
      }

      id = R.id.select_device_title;
      TextView selectDeviceTitle = rootView.findViewById(id);
      if (selectDeviceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSelectDeviceBinding((ConstraintLayout) rootView, backButton, disclaimer,
          optionsContainer, selectDeviceInstruction, selectDeviceTitle);
    }
    // This line runs only after a break. The saved id is turned into its full resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
