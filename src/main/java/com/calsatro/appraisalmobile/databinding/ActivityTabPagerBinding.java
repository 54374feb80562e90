/*
 * Wraps the activity_tab_pager layout so callers get typed references to its drawer, drawer list,
 * tab strip, pager and container without looking each one up. Either inflate builds the view tree
 * and passes it to bind, or a caller hands an existing tree straight to bind. bind checks each
 * required child in turn, then either builds the holder or throws an exception naming the first id
 * it could not find. The root must be a LinearLayout, and it also serves as mainParentView.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.CustomViewPager;
import com.calsatro.appraisalmobile.helpers.tablayout.SlidingTabLayout;

public final class ActivityTabPagerBinding implements ViewBinding {
  /**
   * Same object as mainParentView, since bind assigns both from the one root view; it is private
   * and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mainParentView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final FrameLayout tabPagerContainer;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private ActivityTabPagerBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView leftDrawer,
      @NonNull LinearLayout mainParentView, @NonNull CustomViewPager pager,
      @NonNull SlidingTabLayout slidingTabs, @NonNull FrameLayout tabPagerContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.mainParentView = mainParentView;
    this.pager = pager;
    this.slidingTabs = slidingTabs;
    this.tabPagerContainer = tabPagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build layout params suited to
    // parent without adding the view. Attaching is left to addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed. If
      // drawer_layout is missing, the message names drawer_layout and no later view is checked.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, R.id.left_drawer);
      if (leftDrawer == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is mainParentView. The cast throws
      // ClassCastException rather than the missing-view message if the root is not a LinearLayout.
      LinearLayout mainParentView = (LinearLayout) rootView;

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tabPagerContainer;
      FrameLayout tabPagerContainer = ViewBindings.findChildViewById(rootView, R.id.tabPagerContainer);
      if (tabPagerContainer == null) {
        break missingId;
      }

      return new ActivityTabPagerBinding((LinearLayout) rootView, drawerLayout, leftDrawer,
          mainParentView, pager, slidingTabs, tabPagerContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
