/*
 * Binds the list_gallery_item layout and exposes its two AppCompatImageView children, while the
 * RelativeLayout root stays private behind getRoot and getRootLayout. Inflation hands off to bind,
 * which finds both children by ID and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class ListGalleryItemBinding {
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

  @NonNull
  public View getRoot() {
    // Returns the same RelativeLayout as getRootLayout, typed as a plain View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ListGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the view is added by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_delete_image is checked before img_gallery, so when both are absent the error names
      // img_delete_image.
      id = R.id.img_delete_image;
      AppCompatImageView imgDeleteImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteImage == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      AppCompatImageView imgGallery = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though both
      // children were found.
      return new ListGalleryItemBinding((RelativeLayout) rootView, imgDeleteImage, imgGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
