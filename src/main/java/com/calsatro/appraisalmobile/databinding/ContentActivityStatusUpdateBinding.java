/*
 * Binds the content_activity_status_update layout, whose root is a NestedScrollView containing a
 * TabLayout and a ViewPager, so callers can reach both through the two public fields. Both inflate
 * paths end in bind, which finds the two views by id, checking the tabs first, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calsatro.appraisalmobile.R;
import com.google.android.material.tabs.TabLayout;

public final class ContentActivityStatusUpdateBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's top-level view must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabLayout detailsTabLayout;

  @NonNull
  public final ViewPager detailsViewPager;

  private ContentActivityStatusUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull TabLayout detailsTabLayout, @NonNull ViewPager detailsViewPager) {
    this.rootView = rootView;
    this.detailsTabLayout = detailsTabLayout;
    this.detailsViewPager = detailsViewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.content_activity_status_update, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityStatusUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The tabs are looked up first, so if both views are missing the exception names
      // detailsTabLayout.
      id = R.id.detailsTabLayout;
      TabLayout detailsTabLayout = ViewBindings.findChildViewById(rootView, R.id.detailsTabLayout);
      if (detailsTabLayout == null) {
        break missingId;
      }

      id = R.id.detailsViewPager;
      ViewPager detailsViewPager = ViewBindings.findChildViewById(rootView, R.id.detailsViewPager);
      if (detailsViewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a NestedScrollView.
      return new ContentActivityStatusUpdateBinding((NestedScrollView) rootView, detailsTabLayout,
          detailsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
