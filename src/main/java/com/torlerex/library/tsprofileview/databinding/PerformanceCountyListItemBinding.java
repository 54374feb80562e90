/*
 * Binds the performance_county_list_item layout: a ConstraintLayout root holding a LinearLayout
 * and three text views. bind treats the root itself as performanceItemLayout and then finds the
 * four children by ID in a fixed order. The first one that is missing ends binding with a
 * NullPointerException naming its resource ID. Only after all four are found does the private
 * constructor store them, so every field of a returned binding is non-null.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class PerformanceCountyListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind assigns the root directly rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout performanceItemLayout;

  @NonNull
  public final TextView performanceListItemCounty;

  @NonNull
  public final LinearLayout performanceListItemLayout;

  @NonNull
  public final TextView performanceListItemRank;

  @NonNull
  public final TextView performanceListItemVolume;

  private PerformanceCountyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout performanceItemLayout,
      @NonNull TextView performanceListItemCounty,
      @NonNull LinearLayout performanceListItemLayout,
      @NonNull TextView performanceListItemRank,
      @NonNull TextView performanceListItemVolume) {
    this.rootView = rootView;
    this.performanceItemLayout = performanceItemLayout;
    this.performanceListItemCounty = performanceListItemCounty;
    this.performanceListItemLayout = performanceListItemLayout;
    this.performanceListItemRank = performanceListItemRank;
    this.performanceListItemVolume = performanceListItemVolume;
  }

  @NonNull
  public View getRoot() {
    // Returns the root ConstraintLayout typed as View; it is also performanceItemLayout.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PerformanceCountyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceCountyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only through addView below. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.performance_county_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceCountyListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout; no ID lookup is involved.
      ConstraintLayout performanceItemLayout = (ConstraintLayout) rootView;

      id = R.id.performance_list_item_county;
      TextView performanceListItemCounty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (performanceListItemCounty == null) {
        break missingId;
      }

      // Like the text views, this LinearLayout is searched for from rootView, so the lookups do
      // not depend on which views are nested inside it.
      id = R.id.performance_list_item_layout;
      LinearLayout performanceListItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (performanceListItemLayout == null) {
        break missingId;
      }

      id = R.id.performance_list_item_rank;
      TextView performanceListItemRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (performanceListItemRank == null) {
        break missingId;
      }

      id = R.id.performance_list_item_volume;
      TextView performanceListItemVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (performanceListItemVolume == null) {
        break missingId;
      }

      // rootView appears twice in the arguments: as the private root and as performanceItemLayout.
      return new PerformanceCountyListItemBinding((ConstraintLayout) rootView,
          performanceItemLayout, performanceListItemCounty, performanceListItemLayout,
          performanceListItemRank, performanceListItemVolume);
    }
    // With the county view missing, for example, the message ends in
    // id/performance_list_item_county, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
