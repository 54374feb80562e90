/*
 * Binds the fragment_auth layout, a ConstraintLayout root holding a logo image, a login button, a
 * divider, a circular progress indicator and four text views. Inflation never attaches during
 * inflate, so the returned root can be handed to bind and cast. bind finds the eight children in
 * order and builds the instance only when all are present, otherwise it throws naming the first
 * missing ID.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsatro.appraisalmobile.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentAuthBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calsatroLogo;

  @NonNull
  public final AppCompatButton buttonLogin;

  /**
   * Kept as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View divider2;

  /**
   * A material CircularProgressIndicator rather than a framework ProgressBar, as the cast in bind
   * requires.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextView textViewForgotUsername;

  @NonNull
  public final TextView textViewLegal;

  @NonNull
  public final TextView textViewSupport;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private FragmentAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView calsatroLogo,
      @NonNull AppCompatButton buttonLogin, @NonNull View divider2,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView textViewDisclaimer,
      @NonNull TextView textViewForgotUsername, @NonNull TextView textViewLegal,
      @NonNull TextView textViewSupport) {
    this.rootView = rootView;
    this.calsatroLogo = calsatroLogo;
    this.buttonLogin = buttonLogin;
    this.divider2 = divider2;
    this.progressBar = progressBar;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewForgotUsername = textViewForgotUsername;
    this.textViewLegal = textViewLegal;
    this.textViewSupport = textViewSupport;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root itself instead of the parent; the
    // parent is only used for layout parameters here.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      // Adding the root after inflation keeps the value passed to bind the same with or without a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so a failure reports the ID actually being searched for.
      id = R.id.calsatroLogo;
      ImageView calsatroLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calsatroLogo == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      AppCompatButton buttonLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.divider2;
      // No cast is needed because the field is declared as View, so any view class with this ID is
      // accepted.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view with this ID of another class throws ClassCastException here rather than the
      // missing-view exception.
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewForgotUsername;
      TextView textViewForgotUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotUsername == null) {
        break missingId;
      }

      id = R.id.textViewLegal;
      TextView textViewLegal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLegal == null) {
        break missingId;
      }

      id = R.id.textViewSupport;
      TextView textViewSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSupport == null) {
        break missingId;
      }

      // The root cast means bind only accepts this layout's ConstraintLayout root.
      return new FragmentAuthBinding((ConstraintLayout) rootView, calsatroLogo, buttonLogin, divider2,
          progressBar, textViewDisclaimer, textViewForgotUsername, textViewLegal, textViewSupport);
    }
    // getResourceName converts the failed int ID back to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
