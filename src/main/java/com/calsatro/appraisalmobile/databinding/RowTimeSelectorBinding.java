/*
 * Binds the row_time_selector layout, whose root is a LinearLayout holding one required
 * AppCompatTextView, txtTime. inflate builds the tree and hands its root to bind, which either
 * returns the binding or throws naming the missing ID.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class RowTimeSelectorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtTime;

  private RowTimeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.txtTime = txtTime;
  }

  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RowTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand only when attachToParent is true; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.row_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTime;
      // A view found under this ID that is not an AppCompatTextView throws ClassCastException on
      // this cast.
      AppCompatTextView txtTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after txtTime was found.
      return new RowTimeSelectorBinding((LinearLayout) rootView, txtTime);
    }
    // id still holds R.id.txtTime, the only ID this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
