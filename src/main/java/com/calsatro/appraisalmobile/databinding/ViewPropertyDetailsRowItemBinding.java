/*
 * Wraps one key/value row layout whose LinearLayout root holds the two text views. bind finds
 * txtKey and then txtValue and builds the object only if both exist. The inflate overloads create
 * the row and go through the same bind, so a missing view always surfaces as a
 * NullPointerException naming it.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

/**
 * Custom row item for displaying property details as one row
 */
public final class ViewPropertyDetailsRowItemBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the row's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Property KEY of details
   */
  @NonNull
  public final TextView txtKey;

  /**
   * property VALUE of details
   */
  @NonNull
  public final TextView txtValue;

  private ViewPropertyDetailsRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtKey, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtKey = txtKey;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropertyDetailsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropertyDetailsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment is done separately so that bind
    // binds the row root itself.
    View root = inflater.inflate(R.layout.view_property_details_row_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropertyDetailsRowItemBinding bind(@NonNull View rootView) {
    int id;
    // If txtKey is found but txtValue is not, the break leaves id at txtValue, which the message
    // then names.
    missingId: {
      id = R.id.txtKey;
      TextView txtKey = rootView.findViewById(id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ViewPropertyDetailsRowItemBinding((LinearLayout) rootView, txtKey, txtValue);
    }
    // This line runs only after a break and converts the failing id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
