/*
 * Holds typed references to a view_empty_default layout: its LinearLayout root, an ImageView and a
 * TextView. inflate creates the tree and passes it to bind. bind finds both children by ID, the
 * image first, and throws a NullPointerException naming the first ID it could not find.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ViewEmptyDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bananaPeelImageView;

  @NonNull
  public final TextView bananaPeelTextView;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private ViewEmptyDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bananaPeelImageView, @NonNull TextView bananaPeelTextView) {
    this.rootView = rootView;
    this.bananaPeelImageView = bananaPeelImageView;
    this.bananaPeelTextView = bananaPeelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or addView throws a NullPointerException.
   * The inflater is always told not to attach, so root is the layout's own top view.
   */
  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bananaPeel_ImageView;
      ImageView bananaPeelImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bananaPeel_ImageView);
      if (bananaPeelImageView == null) {
        break missingId;
      }

      id = R.id.bananaPeel_TextView;
      TextView bananaPeelTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.bananaPeel_TextView);
      if (bananaPeelTextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after both lookups succeed; a root of a different type
      // throws ClassCastException here.
      return new ViewEmptyDefaultBinding((LinearLayout) rootView, bananaPeelImageView,
          bananaPeelTextView);
    }
    // Reached only through a break; id holds bananaPeel_ImageView or bananaPeel_TextView,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
