/*
 * Holds typed references to the splash layout's root RelativeLayout, its image and its progress
 * bar. inflate builds the view from view_splash_layout and hands it to bind, which looks up both
 * children by ID and returns the binding. getRoot gives back that root, so a caller can use it as
 * screen content.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

public final class ViewSplashLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ProgressBar progressBar1;

  private ViewSplashLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.progressBar1 = progressBar1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashLayoutBinding bind(@NonNull View view) {
    int id;
    // Each lookup writes its ID into id before checking, so a break out of this block leaves the
    // failing ID behind for the exception message below, which names the resource.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) view.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) view.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      return new ViewSplashLayoutBinding((RelativeLayout) view, imageView1, progressBar1);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
