/*
 * Wraps view_empty_loading_view_progress_view, a layout whose top view is a ProgressBar. inflate
 * builds the tree and calls bind, which stores the same ProgressBar as both the root and
 * viewLoadingListLoading.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class ViewEmptyLoadingViewProgressViewBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar viewLoadingListLoading;

  private ViewEmptyLoadingViewProgressViewBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar viewLoadingListLoading) {
    this.rootView = rootView;
    this.viewLoadingListLoading = viewLoadingListLoading;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLoadingViewProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ViewEmptyLoadingViewProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_loading_view_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLoadingViewProgressViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, before any cast, because @NonNull is only an annotation and is not
    // enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ProgressBar; with no child lookups, this cast
    // is the only check on the tree's shape.
    ProgressBar viewLoadingListLoading = (ProgressBar) rootView;

    return new ViewEmptyLoadingViewProgressViewBinding((ProgressBar) rootView,
        viewLoadingListLoading);
  }
}
