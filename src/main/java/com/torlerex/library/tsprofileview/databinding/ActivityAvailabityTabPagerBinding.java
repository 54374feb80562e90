/*
 * Wraps the activity_availabity_tab_pager layout in typed view references. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up the pager, the sliding tabs and
 * the container by id. If any of them is absent, bind throws a NullPointerException that names the
 * first id it could not find. The root LinearLayout is stored twice, as rootView and as
 * mainParentView.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.helpers.CustomViewPager;
import com.torlerex.library.tsprofileview.helpers.tablayout.SlidingTabLayout;

public final class ActivityAvailabityTabPagerBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup, so a root
   * that is not a LinearLayout fails with ClassCastException before any child is searched.
   */
  @NonNull
  public final LinearLayout mainParentView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final FrameLayout tabPagerContainer;

  private ActivityAvailabityTabPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainParentView, @NonNull CustomViewPager pager,
      @NonNull SlidingTabLayout slidingTabs, @NonNull FrameLayout tabPagerContainer) {
    this.rootView = rootView;
    this.mainParentView = mainParentView;
    this.pager = pager;
    this.slidingTabs = slidingTabs;
    this.tabPagerContainer = tabPagerContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailabityTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailabityTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Attach is kept
    // false so that only the explicit addView below attaches the view, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_availabity_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailabityTabPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id holding the view
    // that was not found. Checks run in the order pager, sliding_tabs, tabPagerContainer, and only
    // the first absent one is reported.
    missingId: {
      LinearLayout mainParentView = (LinearLayout) rootView;

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tabPagerContainer;
      FrameLayout tabPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabPagerContainer == null) {
        break missingId;
      }

      return new ActivityAvailabityTabPagerBinding((LinearLayout) rootView, mainParentView, pager,
          slidingTabs, tabPagerContainer);
    }
    // getResourceName gives the full resource name; for example, when sliding_tabs is absent the
    // message ends in ":id/sliding_tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
