/*
 * Binds the dialog layout, whose RelativeLayout root holds text and button containers, yes and no
 * buttons, a RelativeLayout with id imageView and two plain views. inflate creates the tree and
 * passes its root to bind. bind resolves seven children in a fixed order. It returns an instance
 * only when all of them are present; otherwise it throws, naming the first missing id.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ActivityDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertButtonContainer;

  @NonNull
  public final LinearLayout alertTextViewContainer;

  /**
   * Typed as RelativeLayout, not an image view; the view with id imageView must be a
   * RelativeLayout for bind's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final AppCompatButton noButton;

  /**
   * Held as a plain View, so any view class is accepted under ids view1 and view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final AppCompatButton yesButton;

  /**
   * Only stores references that bind has already checked; every argument is non-null by then.
   */
  private ActivityDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertButtonContainer, @NonNull LinearLayout alertTextViewContainer,
      @NonNull RelativeLayout imageView, @NonNull AppCompatButton noButton, @NonNull View view1,
      @NonNull View view2, @NonNull AppCompatButton yesButton) {
    this.rootView = rootView;
    this.alertButtonContainer = alertButtonContainer;
    this.alertTextViewContainer = alertTextViewContainer;
    this.imageView = imageView;
    this.noButton = noButton;
    this.view1 = view1;
    this.view2 = view2;
    this.yesButton = yesButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, is returned; it is attached
    // below only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Containers are checked first and yesButton last, so with both buttons absent the message
      // names noButton.
      id = R.id.alertButtonContainer;
      LinearLayout alertButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertButtonContainer == null) {
        break missingId;
      }

      id = R.id.alertTextViewContainer;
      LinearLayout alertTextViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertTextViewContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      RelativeLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noButton;
      AppCompatButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // Typed as View, so this lookup can fail only when the view is absent, never through a class
      // mismatch.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.yesButton;
      AppCompatButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new ActivityDialogBinding((RelativeLayout) rootView, alertButtonContainer,
          alertTextViewContainer, imageView, noButton, view1, view2, yesButton);
    }
    // id holds whichever of the seven lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
