/*
 * Binds a layout whose RelativeLayout root holds two required children, an EmptyLayoutView and a
 * CustomViewPager2. inflate inflates the layout and passes its root to bind. bind looks the two
 * children up in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.CustomViewPager2;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public final class ActivityPageViewBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A public alias of the root: bind assigns it the same object that the private rootView holds
   * and getRoot returns.
   */
  @NonNull
  public final RelativeLayout RootView;

  @NonNull
  public final EmptyLayoutView dashboardLayout;

  @NonNull
  public final CustomViewPager2 viewpager;

  private ActivityPageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RootView, @NonNull EmptyLayoutView dashboardLayout,
      @NonNull CustomViewPager2 viewpager) {
    this.rootView = rootView;
    this.RootView = RootView;
    this.dashboardLayout = dashboardLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; parent only supplies
    // layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById only looks below
      // rootView; a root that is not a RelativeLayout throws a ClassCastException before either
      // lookup runs.
      RelativeLayout RootView = (RelativeLayout) rootView;

      id = R.id.dashboard_layout;
      // A null result breaks out of the block with id still set to R.id.dashboard_layout, so the
      // error names this view.
      EmptyLayoutView dashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPageViewBinding((RelativeLayout) rootView, RootView, dashboardLayout,
          viewpager);
    }
    // id holds whichever of the two lookups failed, since the second lookup runs only after the
    // first succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
