/*
 * Binds the activity_performance_details layout: a TabLayout, an included toolbar wrapped as a
 * ToolbarProfileBinding, and a ViewPager under a RelativeLayout root. inflate creates the view
 * tree and calls bind. bind looks these up by id in the order tab layout, toolbar, view pager.
 * Because the toolbar's nested binding is built before the pager is checked, an error from the
 * toolbar can surface even when the pager is also absent.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlerex.library.tsprofileview.R;

public final class ActivityPerformanceDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout performanceDetailsTabLayout;

  /**
   * A nested binding over the view with id performance_details_toolbar, not the raw view.
   */
  @NonNull
  public final ToolbarProfileBinding performanceDetailsToolbar;

  @NonNull
  public final ViewPager performanceDetailsViewPager;

  private ActivityPerformanceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout performanceDetailsTabLayout,
      @NonNull ToolbarProfileBinding performanceDetailsToolbar,
      @NonNull ViewPager performanceDetailsViewPager) {
    this.rootView = rootView;
    this.performanceDetailsTabLayout = performanceDetailsTabLayout;
    this.performanceDetailsToolbar = performanceDetailsToolbar;
    this.performanceDetailsViewPager = performanceDetailsViewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching happens through the explicit addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_performance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.performance_details_tab_layout;
      TabLayout performanceDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (performanceDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.performance_details_toolbar;
      View performanceDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (performanceDetailsToolbar == null) {
        break missingId;
      }
      // This runs before the view pager lookup, so ToolbarProfileBinding.bind and any exception it
      // throws take effect before the pager is checked.
      ToolbarProfileBinding binding_performanceDetailsToolbar = ToolbarProfileBinding.bind(performanceDetailsToolbar);

      id = R.id.performance_details_view_pager;
      ViewPager performanceDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (performanceDetailsViewPager == null) {
        break missingId;
      }

      // The binding only holds the TabLayout and the ViewPager; it does not link them to each
      // other.
      return new ActivityPerformanceDetailsBinding((RelativeLayout) rootView,
          performanceDetailsTabLayout, binding_performanceDetailsToolbar, performanceDetailsViewPager);
    }
    // For example, when performance_details_view_pager is absent the message ends in
    // ":id/performance_details_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
