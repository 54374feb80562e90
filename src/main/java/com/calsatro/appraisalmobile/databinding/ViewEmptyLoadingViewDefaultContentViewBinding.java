/*
 * Wraps view_empty_loading_view_default_content_view, whose binding has no child lookups. bind
 * accepts any non-null View and stores it twice, as the root and as
 * viewLoadingViewDefaultContentview. inflate creates the tree and hands it to bind.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class ViewEmptyLoadingViewDefaultContentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView; the layout's top view is this binding's only named view.
   */
  @NonNull
  public final View viewLoadingViewDefaultContentview;

  private ViewEmptyLoadingViewDefaultContentViewBinding(@NonNull View rootView,
      @NonNull View viewLoadingViewDefaultContentview) {
    this.rootView = rootView;
    this.viewLoadingViewDefaultContentview = viewLoadingViewDefaultContentview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLoadingViewDefaultContentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLoadingViewDefaultContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_loading_view_default_content_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLoadingViewDefaultContentViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null
    // argument fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No real cast is needed because the field's type is View, so a root of any view type is
    // accepted.
    View viewLoadingViewDefaultContentview = (View) rootView;

    return new ViewEmptyLoadingViewDefaultContentViewBinding(rootView,
        viewLoadingViewDefaultContentview);
  }
}
