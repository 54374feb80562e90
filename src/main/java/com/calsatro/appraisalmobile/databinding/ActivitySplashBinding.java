/*
 * Binds the activity_splash layout, whose root is itself an EmptyLayoutView, so no child lookups
 * are needed. Both inflate methods end in bind, which casts the given view and exposes it twice,
 * as the root and as mainLayout.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final EmptyLayoutView rootView;

  @NonNull
  public final EmptyLayoutView mainLayout;

  private ActivitySplashBinding(@NonNull EmptyLayoutView rootView,
      @NonNull EmptyLayoutView mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public EmptyLayoutView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // With no children to find, this null check and the cast below are the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainLayout and rootView are one and the same object; a root of another type throws
    // ClassCastException.
    EmptyLayoutView mainLayout = (EmptyLayoutView) rootView;

    return new ActivitySplashBinding((EmptyLayoutView) rootView, mainLayout);
  }
}
