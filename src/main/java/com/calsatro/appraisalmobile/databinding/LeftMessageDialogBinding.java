/*
 * Holds typed references to the eleven views of the left_message_dialog layout under a
 * LinearLayout root, so callers reach them as fields instead of searching by id. Both inflate
 * overloads end in bind, which looks up each view in turn and builds the binding only when all are
 * found. A missing view aborts with a NullPointerException naming its resource. The fields are
 * final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * built from.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class LeftMessageDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLeftMessageEmail;

  @NonNull
  public final ImageView imageLeftMessageHomePhone;

  @NonNull
  public final ImageView imageLeftMessageMobilePhone;

  @NonNull
  public final ImageView imageLeftMessageOfficePhone;

  @NonNull
  public final LinearLayout leftMessageEmail;

  @NonNull
  public final LinearLayout leftMessageHomePhone;

  @NonNull
  public final LinearLayout leftMessageMobilePhone;

  @NonNull
  public final LinearLayout leftMessageOfficePhone;

  @NonNull
  public final Spinner leftMessageSpinner;

  /**
   * Submit button found by id; no click handling is attached here, so callers must add it.
   */
  @NonNull
  public final AppCompatButton leftMessageSubmit;

  @NonNull
  public final LinearLayout leftMessageText;

  /**
   * Private so a binding can only come from bind, which passes a view only after finding it in the
   * tree.
   */
  private LeftMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLeftMessageEmail, @NonNull ImageView imageLeftMessageHomePhone,
      @NonNull ImageView imageLeftMessageMobilePhone, @NonNull ImageView imageLeftMessageOfficePhone,
      @NonNull LinearLayout leftMessageEmail, @NonNull LinearLayout leftMessageHomePhone,
      @NonNull LinearLayout leftMessageMobilePhone, @NonNull LinearLayout leftMessageOfficePhone,
      @NonNull Spinner leftMessageSpinner, @NonNull AppCompatButton leftMessageSubmit,
      @NonNull LinearLayout leftMessageText) {
    this.rootView = rootView;
    this.imageLeftMessageEmail = imageLeftMessageEmail;
    this.imageLeftMessageHomePhone = imageLeftMessageHomePhone;
    this.imageLeftMessageMobilePhone = imageLeftMessageMobilePhone;
    this.imageLeftMessageOfficePhone = imageLeftMessageOfficePhone;
    this.leftMessageEmail = leftMessageEmail;
    this.leftMessageHomePhone = leftMessageHomePhone;
    this.leftMessageMobilePhone = leftMessageMobilePhone;
    this.leftMessageOfficePhone = leftMessageOfficePhone;
    this.leftMessageSpinner = leftMessageSpinner;
    this.leftMessageSubmit = leftMessageSubmit;
    this.leftMessageText = leftMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; parent, if given, only supplies
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.left_message_dialog, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LeftMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both the email image and the spinner
      // are missing, id still holds image_left_message_email when the block exits, so that name
      // appears in the message and the remaining ten lookups never run.
      id = R.id.image_left_message_email;
      ImageView imageLeftMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftMessageEmail == null) {
        break missingId;
      }

      id = R.id.image_left_message_home_phone;
      ImageView imageLeftMessageHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftMessageHomePhone == null) {
        break missingId;
      }

      id = R.id.image_left_message_mobile_phone;
      ImageView imageLeftMessageMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftMessageMobilePhone == null) {
        break missingId;
      }

      id = R.id.image_left_message_office_phone;
      ImageView imageLeftMessageOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftMessageOfficePhone == null) {
        break missingId;
      }

      id = R.id.left_message_email;
      LinearLayout leftMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageEmail == null) {
        break missingId;
      }

      id = R.id.left_message_home_phone;
      LinearLayout leftMessageHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageHomePhone == null) {
        break missingId;
      }

      id = R.id.left_message_mobile_phone;
      LinearLayout leftMessageMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageMobilePhone == null) {
        break missingId;
      }

      id = R.id.left_message_office_phone;
      LinearLayout leftMessageOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageOfficePhone == null) {
        break missingId;
      }

      id = R.id.left_message_spinner;
      Spinner leftMessageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageSpinner == null) {
        break missingId;
      }

      id = R.id.left_message_submit;
      AppCompatButton leftMessageSubmit = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageSubmit == null) {
        break missingId;
      }

      id = R.id.left_message_text;
      LinearLayout leftMessageText = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout, otherwise a ClassCastException is thrown instead.
      return new LeftMessageDialogBinding((LinearLayout) rootView, imageLeftMessageEmail,
          imageLeftMessageHomePhone, imageLeftMessageMobilePhone, imageLeftMessageOfficePhone,
          leftMessageEmail, leftMessageHomePhone, leftMessageMobilePhone, leftMessageOfficePhone,
          leftMessageSpinner, leftMessageSubmit, leftMessageText);
    }
    // Runs only after a break and turns the last id assigned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
