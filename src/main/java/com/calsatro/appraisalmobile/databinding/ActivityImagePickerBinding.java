/*
 * Holds typed references to the views of the activity_image_picker layout: two image views, a
 * nested ConstraintLayout, a RecyclerView, a disclaimer text view, a plain view and the toolbar,
 * which is wrapped in its own ToolbarBinding. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id under the root in a fixed order. The first id not
 * found ends binding with a NullPointerException naming it, so only one missing view is reported
 * per attempt.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityImagePickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgGallery;

  /**
   * This view is found by id under the root, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDisclaimer;

  @NonNull
  public final View view;

  private ActivityImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCamera, @NonNull AppCompatImageView imgGallery,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView txtDisclaimer,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtDisclaimer = txtDisclaimer;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params
    // until something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the parent supply the root's layout
    // params. The addView below then attaches the view once, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order. If both imgCamera and view are absent, the message names
    // imgCamera.
    missingId: {
      id = R.id.imgCamera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      AppCompatImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtDisclaimer;
      AppCompatTextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top view is not a ConstraintLayout fails with a
      // ClassCastException only after every child was found.
      return new ActivityImagePickerBinding((ConstraintLayout) rootView, imgCamera, imgGallery,
          layout, recyclerView, binding_toolbar, txtDisclaimer, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
