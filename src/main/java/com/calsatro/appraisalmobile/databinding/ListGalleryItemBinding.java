/*
 * Binds the list_gallery_item layout, a RelativeLayout holding two AppCompatImageViews: a gallery
 * image and a delete icon. Inflation goes through bind, which finds both children by id and throws
 * a NullPointerException naming the first one absent. Only when both are present is the binding
 * built, with its root cast to RelativeLayout.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ListGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgDeleteImage;

  @NonNull
  public final AppCompatImageView imgGallery;

  private ListGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgDeleteImage, @NonNull AppCompatImageView imgGallery) {
    this.rootView = rootView;
    this.imgDeleteImage = imgDeleteImage;
    this.imgGallery = imgGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, if asked, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGalleryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If img_delete_image is missing, the img_gallery lookup never runs and the message names
      // img_delete_image even when both are absent.
      id = R.id.img_delete_image;
      AppCompatImageView imgDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteImage == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      AppCompatImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout.
      return new ListGalleryItemBinding((RelativeLayout) rootView, imgDeleteImage, imgGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
