/*
 * Binds the profile_info_row_item layout: a LinearLayout root with an EditText and a TextView.
 * Inflation passes the root to bind, which finds editInfoField and then txtInfoTitle. If either is
 * missing, binding stops with a NullPointerException naming that ID; otherwise the private
 * constructor stores both views.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileInfoRowItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editInfoField;

  @NonNull
  public final TextView txtInfoTitle;

  private ProfileInfoRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editInfoField, @NonNull TextView txtInfoTitle) {
    this.rootView = rootView;
    this.editInfoField = editInfoField;
    this.txtInfoTitle = txtInfoTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than by the inflater, so a true flag
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.profile_info_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with this ID must be an EditText, or the cast throws ClassCastException.
      id = R.id.editInfoField;
      EditText editInfoField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editInfoField == null) {
        break missingId;
      }

      id = R.id.txtInfoTitle;
      TextView txtInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ProfileInfoRowItemBinding((LinearLayout) rootView, editInfoField, txtInfoTitle);
    }
    // If both children are missing, only editInfoField is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
