/*
 * Gives typed access to the activity_change_password layout, which has a RelativeLayout root
 * holding a button, three TextInputEditText fields, three TextInputLayouts and two TextViews.
 * inflate creates the tree and passes its root to bind. bind checks the nine children in a fixed
 * order and builds the holder only when every one exists; otherwise it throws with the name of the
 * first absent id.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.calsatro.appraisalmobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityChangePasswordBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton btnSubmit;

  public final TextInputEditText editConfirmPW;

  public final TextInputEditText editNewPW;

  public final TextInputEditText editOldPW;

  public final TextInputLayout textInputLayoutConfirmPW;

  public final TextInputLayout textInputLayoutNewPW;

  public final TextInputLayout textInputLayoutOldPW;

  public final TextView txtError;

  public final TextView txtOldPassword;

  private ActivityChangePasswordBinding(RelativeLayout rootView,
      AppCompatButton btnSubmit, TextInputEditText editConfirmPW,
      TextInputEditText editNewPW, TextInputEditText editOldPW,
      TextInputLayout textInputLayoutConfirmPW,
      TextInputLayout textInputLayoutNewPW,
      TextInputLayout textInputLayoutOldPW, TextView txtError,
      TextView txtOldPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editConfirmPW = editConfirmPW;
    this.editNewPW = editNewPW;
    this.editOldPW = editOldPW;
    this.textInputLayoutConfirmPW = textInputLayoutConfirmPW;
    this.textInputLayoutNewPW = textInputLayoutNewPW;
    this.textInputLayoutOldPW = textInputLayoutOldPW;
    this.txtError = txtError;
    this.txtOldPassword = txtOldPassword;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created with no parent and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below keeps the returned view as the layout
    // root. Calling with attachToParent true and a null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangePasswordBinding bind(View rootView) {
    int id;
    // Checks run in declaration order and stop at the first absent view. For example, if btnSubmit
    // and the three edit fields exist but textInputLayoutConfirmPW does not, id is left at
    // R.id.textInputLayoutConfirmPW. Only that name appears in the error, even if later views are
    // missing too.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editConfirmPW;
      TextInputEditText editConfirmPW =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPW == null) {
        break missingId;
      }

      id = R.id.editNewPW;
      TextInputEditText editNewPW =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editNewPW == null) {
        break missingId;
      }

      id = R.id.editOldPW;
      TextInputEditText editOldPW =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editOldPW == null) {
        break missingId;
      }

      id = R.id.textInputLayoutConfirmPW;
      TextInputLayout textInputLayoutConfirmPW =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmPW == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNewPW;
      TextInputLayout textInputLayoutNewPW =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNewPW == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOldPW;
      TextInputLayout textInputLayoutOldPW =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOldPW == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtOldPassword;
      TextView txtOldPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOldPassword == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null, so every public field is set.
      // The cast requires the root to be a RelativeLayout.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnSubmit, editConfirmPW,
          editNewPW, editOldPW, textInputLayoutConfirmPW, textInputLayoutNewPW,
          textInputLayoutOldPW, txtError, txtOldPassword);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
