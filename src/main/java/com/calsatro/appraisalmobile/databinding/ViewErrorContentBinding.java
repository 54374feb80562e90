/*
 * Binds view_error_content: a RelativeLayout root, exposed both through getRoot and as
 * errorLayoutContainer, which holds an ImageView and a TextView found by ID. inflate creates the
 * tree and passes it to bind. bind looks the two children up in order and throws a
 * NullPointerException naming the first missing ID. It uses the same child IDs as
 * ViewEmptyDefaultBinding, but each lookup searches only within the rootView passed in.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ViewErrorContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bananaPeelImageView;

  @NonNull
  public final TextView bananaPeelTextView;

  /**
   * Not a child: bind stores the root view here, so this is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout errorLayoutContainer;

  private ViewErrorContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bananaPeelImageView, @NonNull TextView bananaPeelTextView,
      @NonNull RelativeLayout errorLayoutContainer) {
    this.rootView = rootView;
    this.bananaPeelImageView = bananaPeelImageView;
    this.bananaPeelTextView = bananaPeelTextView;
    this.errorLayoutContainer = errorLayoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout's own top view; attaching, if asked for,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_error_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bananaPeel_ImageView;
      // A view with this ID that is not an ImageView causes a ClassCastException rather than the
      // missing-view error.
      ImageView bananaPeelImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bananaPeel_ImageView);
      if (bananaPeelImageView == null) {
        break missingId;
      }

      id = R.id.bananaPeel_TextView;
      TextView bananaPeelTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.bananaPeel_TextView);
      if (bananaPeelTextView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      RelativeLayout errorLayoutContainer = (RelativeLayout) rootView;

      return new ViewErrorContentBinding((RelativeLayout) rootView, bananaPeelImageView,
          bananaPeelTextView, errorLayoutContainer);
    }
    // Reached only on a break, when id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
