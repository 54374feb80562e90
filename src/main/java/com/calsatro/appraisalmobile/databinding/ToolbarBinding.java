/*
 * Binds the toolbar layout, whose root view is itself the Toolbar. inflate builds the tree and
 * passes the root to bind. bind does no child lookups: it checks the root for null and casts it,
 * storing the same object as both rootView and toolbar.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.calsatro.appraisalmobile.R;

public final class ToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView: there is no child to find, so bind casts the root for both fields.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public Toolbar getRootView() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attaching through addView happens only when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-ID path, so this explicit check is the only null
    // handling before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an androidx Toolbar throws ClassCastException on this cast.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarBinding((Toolbar) rootView, toolbar);
  }
}
