/*
 * Binds the dialog_fingerprint_auth layout to twelve typed view fields, among them a KeyboardView
 * and a PinCodeRoundView from the lollipin library and a LoadingView. The two inflate methods and
 * bind share one path: bind finds each child by id, stops at the first one that is absent, and
 * otherwise passes all twelve in declaration order to the private constructor. The layout's root
 * must be a LinearLayout for the binding to be built.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.LoadingView;
import com.github.orangegangsters.lollipin.lib.views.KeyboardView;
import com.github.orangegangsters.lollipin.lib.views.PinCodeRoundView;

public final class DialogFingerprintAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fingerprintLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView loginLogoImage;

  @NonNull
  public final Button loginNormalButton;

  @NonNull
  public final ImageView pinCodeFingerprintImageview;

  @NonNull
  public final TextView pinCodeFingerprintTextview;

  @NonNull
  public final TextView pinCodeForgotTextview;

  /**
   * Keypad and PIN indicator types come from the lollipin library, so the layout must declare
   * those exact classes under these ids.
   */
  @NonNull
  public final KeyboardView pinCodeKeyboardView;

  @NonNull
  public final ImageView pinCodeLogoImageview;

  @NonNull
  public final PinCodeRoundView pinCodeRoundView;

  @NonNull
  public final TextView pinCodeStepTextview;

  @NonNull
  public final LoadingView waveProgressbar;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private DialogFingerprintAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fingerprintLayout, @NonNull TextView loadingText,
      @NonNull ImageView loginLogoImage, @NonNull Button loginNormalButton,
      @NonNull ImageView pinCodeFingerprintImageview, @NonNull TextView pinCodeFingerprintTextview,
      @NonNull TextView pinCodeForgotTextview, @NonNull KeyboardView pinCodeKeyboardView,
      @NonNull ImageView pinCodeLogoImageview, @NonNull PinCodeRoundView pinCodeRoundView,
      @NonNull TextView pinCodeStepTextview, @NonNull LoadingView waveProgressbar) {
    this.rootView = rootView;
    this.fingerprintLayout = fingerprintLayout;
    this.loadingText = loadingText;
    this.loginLogoImage = loginLogoImage;
    this.loginNormalButton = loginNormalButton;
    this.pinCodeFingerprintImageview = pinCodeFingerprintImageview;
    this.pinCodeFingerprintTextview = pinCodeFingerprintTextview;
    this.pinCodeForgotTextview = pinCodeForgotTextview;
    this.pinCodeKeyboardView = pinCodeKeyboardView;
    this.pinCodeLogoImageview = pinCodeLogoImageview;
    this.pinCodeRoundView = pinCodeRoundView;
    this.pinCodeStepTextview = pinCodeStepTextview;
    this.waveProgressbar = waveProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's root, not the parent, and bind can
    // search it; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fingerprint_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the first null one decides which id the exception reports.
      id = R.id.fingerprintLayout;
      LinearLayout fingerprintLayout = rootView.findViewById(id);
      if (fingerprintLayout == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loginLogoImage;
      ImageView loginLogoImage = rootView.findViewById(id);
      if (loginLogoImage == null) {
        break missingId;
      }

      id = R.id.loginNormalButton;
      Button loginNormalButton = rootView.findViewById(id);
      if (loginNormalButton == null) {
        break missingId;
      }

      id = R.id.pin_code_fingerprint_imageview;
      ImageView pinCodeFingerprintImageview = rootView.findViewById(id);
      if (pinCodeFingerprintImageview == null) {
        break missingId;
      }

      id = R.id.pin_code_fingerprint_textview;
      TextView pinCodeFingerprintTextview = rootView.findViewById(id);
      if (pinCodeFingerprintTextview == null) {
        break missingId;
      }

      id = R.id.pin_code_forgot_textview;
      TextView pinCodeForgotTextview = rootView.findViewById(id);
      if (pinCodeForgotTextview == null) {
        break missingId;
      }

      id = R.id.pin_code_keyboard_view;
      // Assigning the result to KeyboardView casts it, so a different class under this id throws
      // ClassCastException instead of reaching the null check.
      KeyboardView pinCodeKeyboardView = rootView.findViewById(id);
      if (pinCodeKeyboardView == null) {
        break missingId;
      }

      id = R.id.pin_code_logo_imageview;
      ImageView pinCodeLogoImageview = rootView.findViewById(id);
      if (pinCodeLogoImageview == null) {
        break missingId;
      }

      id = R.id.pin_code_round_view;
      PinCodeRoundView pinCodeRoundView = rootView.findViewById(id);
      if (pinCodeRoundView == null) {
        break missingId;
      }

      id = R.id.pin_code_step_textview;
      TextView pinCodeStepTextview = rootView.findViewById(id);
      if (pinCodeStepTextview == null) {
        break missingId;
      }

      id = R.id.waveProgressbar;
      // waveProgressbar is checked last, so it is reported only when all eleven earlier views
      // exist.
      LoadingView waveProgressbar = rootView.findViewById(id);
      if (waveProgressbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException after all
      // the lookups have succeeded.
      return new DialogFingerprintAuthBinding((LinearLayout) rootView, fingerprintLayout,
          loadingText, loginLogoImage, loginNormalButton, pinCodeFingerprintImageview,
          pinCodeFingerprintTextview, pinCodeForgotTextview, pinCodeKeyboardView,
          pinCodeLogoImageview, pinCodeRoundView, pinCodeStepTextview, waveProgressbar);
    }
    // For a missing loadingText, the message ends with the full resource name such as
    // package:id/loadingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
