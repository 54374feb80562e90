/*
 * Binds the custom_dialog_login layout, a LinearLayout holding two AppCompatButton views and one
 * TextView, and exposes them as public fields. Both inflate methods pass the inflated root to
 * bind, which looks the three views up in the order callCustomerButton, txt_dia,
 * visitTitleSourceButton and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. The binding is built only when all three are present.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class CustomDialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton callCustomerButton;

  @NonNull
  public final TextView txtDia;

  @NonNull
  public final AppCompatButton visitTitleSourceButton;

  private CustomDialogLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton callCustomerButton, @NonNull TextView txtDia,
      @NonNull AppCompatButton visitTitleSourceButton) {
    this.rootView = rootView;
    this.callCustomerButton = callCustomerButton;
    this.txtDia = txtDia;
    this.visitTitleSourceButton = visitTitleSourceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; when attachToParent is
    // true, the root is added to the parent afterwards, and a null parent there throws.
    View root = inflater.inflate(R.layout.custom_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before the lookup is what lets the exception name this button if it is
      // absent; the same holds for the next two lookups.
      id = R.id.callCustomerButton;
      AppCompatButton callCustomerButton = ViewBindings.findChildViewById(rootView, R.id.callCustomerButton);
      if (callCustomerButton == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      // Found by the underscored id txt_dia, whereas the two buttons use camel-case ids.
      TextView txtDia = ViewBindings.findChildViewById(rootView, R.id.txt_dia);
      if (txtDia == null) {
        break missingId;
      }

      id = R.id.visitTitleSourceButton;
      AppCompatButton visitTitleSourceButton = ViewBindings.findChildViewById(rootView, R.id.visitTitleSourceButton);
      if (visitTitleSourceButton == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new CustomDialogLoginBinding((LinearLayout) rootView, callCustomerButton, txtDia,
          visitTitleSourceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
