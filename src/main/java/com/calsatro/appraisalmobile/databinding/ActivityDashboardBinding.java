/*
 * Binds the dashboard layout: a FrameLayout container, a DrawerLayout, a ListView, plus
 * mainParentView. bind finds the three children by id in that order and throws with the name of
 * the first one missing. mainParentView is not looked up; it is the root itself, so it and getRoot
 * return the same LinearLayout.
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
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ActivityDashboardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dashboardContainer;

  @NonNull
  public final DrawerLayout dashboardDrawerLayout;

  @NonNull
  public final ListView dashboardListSlidermenu;

  /**
   * The same object as rootView; bind sets it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout mainParentView;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dashboardContainer, @NonNull DrawerLayout dashboardDrawerLayout,
      @NonNull ListView dashboardListSlidermenu, @NonNull LinearLayout mainParentView) {
    this.rootView = rootView;
    this.dashboardContainer = dashboardContainer;
    this.dashboardDrawerLayout = dashboardDrawerLayout;
    this.dashboardListSlidermenu = dashboardListSlidermenu;
    this.mainParentView = mainParentView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the root; a true attachToParent then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the three id lookups can fail here; the root-derived field never leads to the
    // missing-id path.
    missingId: {
      id = R.id.dashboardContainer;
      FrameLayout dashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_drawer_layout;
      DrawerLayout dashboardDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDrawerLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_list_slidermenu;
      ListView dashboardListSlidermenu = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListSlidermenu == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a LinearLayout throws ClassCastException
      // here, before the constructor call's own cast.
      LinearLayout mainParentView = (LinearLayout) rootView;

      // Passes the same root twice, once as rootView and once as mainParentView.
      return new ActivityDashboardBinding((LinearLayout) rootView, dashboardContainer,
          dashboardDrawerLayout, dashboardListSlidermenu, mainParentView);
    }
    // The name reported is the first id, in container, drawer, list order, whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
