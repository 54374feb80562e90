/*
 * Collects typed references to the custom PIN layout's views: a fingerprint container with its
 * image and text, a forgot text, a gray bar, a KeyboardView, a logo, a PinCodeRoundView, a step
 * text and a CoordinatorLayout. inflate or bind produces an instance. bind checks all ten children
 * in a fixed order before the constructor runs, so a returned instance never holds a null field. A
 * missing child stops the lookups and raises a NullPointerException naming that id. Views of the
 * wrong class fail differently, with a ClassCastException at the assignment.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;
import com.github.orangegangsters.lollipin.lib.views.KeyboardView;
import com.github.orangegangsters.lollipin.lib.views.PinCodeRoundView;

/**
 * All ten public fields are children found by id; unlike the root, none of them is reached through
 * getRoot.
 */
public final class ActivityCustomPinBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fingerPrintRelativeLayout;

  @NonNull
  public final ImageView pinCodeFingerprintImageview;

  @NonNull
  public final TextView pinCodeFingerprintTextview;

  @NonNull
  public final TextView pinCodeForgotTextview;

  @NonNull
  public final LinearLayout pinCodeGrayBar;

  /**
   * Typed as KeyboardView, so the view with this id must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final KeyboardView pinCodeKeyboardView;

  @NonNull
  public final ImageView pinCodeLogoImageview;

  /**
   * Typed as PinCodeRoundView under the same rule: the layout must declare that class for this id.
   */
  @NonNull
  public final PinCodeRoundView pinCodeRoundView;

  @NonNull
  public final TextView pinCodeStepTextview;

  /**
   * Typed as CoordinatorLayout; bind assigns the found view to this type, so the view with this id
   * must be one.
   */
  @NonNull
  public final CoordinatorLayout snackbarPosition;

  /**
   * Receives views that bind has already null-checked; the parameter order matches both the field
   * order and the lookup order.
   */
  private ActivityCustomPinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fingerPrintRelativeLayout,
      @NonNull ImageView pinCodeFingerprintImageview, @NonNull TextView pinCodeFingerprintTextview,
      @NonNull TextView pinCodeForgotTextview, @NonNull LinearLayout pinCodeGrayBar,
      @NonNull KeyboardView pinCodeKeyboardView, @NonNull ImageView pinCodeLogoImageview,
      @NonNull PinCodeRoundView pinCodeRoundView, @NonNull TextView pinCodeStepTextview,
      @NonNull CoordinatorLayout snackbarPosition) {
    this.rootView = rootView;
    this.fingerPrintRelativeLayout = fingerPrintRelativeLayout;
    this.pinCodeFingerprintImageview = pinCodeFingerprintImageview;
    this.pinCodeFingerprintTextview = pinCodeFingerprintTextview;
    this.pinCodeForgotTextview = pinCodeForgotTextview;
    this.pinCodeGrayBar = pinCodeGrayBar;
    this.pinCodeKeyboardView = pinCodeKeyboardView;
    this.pinCodeLogoImageview = pinCodeLogoImageview;
    this.pinCodeRoundView = pinCodeRoundView;
    this.pinCodeStepTextview = pinCodeStepTextview;
    this.snackbarPosition = snackbarPosition;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root itself is returned; attaching happens
    // below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The fingerprint container is looked up first, so if it and the keypad are both missing,
      // the error names fingerPrintRelativeLayout, since the block is left at the first failure.
      id = R.id.fingerPrintRelativeLayout;
      RelativeLayout fingerPrintRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintRelativeLayout == null) {
        break missingId;
      }

      id = R.id.pin_code_fingerprint_imageview;
      ImageView pinCodeFingerprintImageview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFingerprintImageview == null) {
        break missingId;
      }

      id = R.id.pin_code_fingerprint_textview;
      TextView pinCodeFingerprintTextview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFingerprintTextview == null) {
        break missingId;
      }

      id = R.id.pin_code_forgot_textview;
      TextView pinCodeForgotTextview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeForgotTextview == null) {
        break missingId;
      }

      id = R.id.pin_code_gray_bar;
      LinearLayout pinCodeGrayBar = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeGrayBar == null) {
        break missingId;
      }

      id = R.id.pin_code_keyboard_view;
      // findChildViewById's result is cast to KeyboardView at this assignment; a view of another
      // class under this id throws ClassCastException here rather than taking the missing-id path.
      KeyboardView pinCodeKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeKeyboardView == null) {
        break missingId;
      }

      id = R.id.pin_code_logo_imageview;
      ImageView pinCodeLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLogoImageview == null) {
        break missingId;
      }

      id = R.id.pin_code_round_view;
      PinCodeRoundView pinCodeRoundView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeRoundView == null) {
        break missingId;
      }

      id = R.id.pin_code_step_textview;
      TextView pinCodeStepTextview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeStepTextview == null) {
        break missingId;
      }

      id = R.id.snackbarPosition;
      CoordinatorLayout snackbarPosition = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPosition == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root is then cast to RelativeLayout.
      return new ActivityCustomPinBinding((RelativeLayout) rootView, fingerPrintRelativeLayout,
          pinCodeFingerprintImageview, pinCodeFingerprintTextview, pinCodeForgotTextview,
          pinCodeGrayBar, pinCodeKeyboardView, pinCodeLogoImageview, pinCodeRoundView,
          pinCodeStepTextview, snackbarPosition);
    }
    // id holds the id of the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
