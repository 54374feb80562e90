/*
 * Binds the production_fragment layout and exposes sixteen child views: fifteen text views and one
 * nested ConstraintLayout, turnLayout. Both inflate methods pass the inflated root to bind. bind
 * finds each child by ID in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming it. The private constructor then stores all sixteen plus the root,
 * so a returned binding never holds a null field. Callers read and write the views through the
 * public final fields and get the top view from getRoot or getRootLayout.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class ProductionFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onTimePercent;

  @NonNull
  public final TextView productionOverallRank;

  @NonNull
  public final TextView productionTimeMy;

  @NonNull
  public final TextView productionTimeRank;

  @NonNull
  public final TextView productionTurnEngagement;

  @NonNull
  public final TextView productionTurnMyPerformance;

  @NonNull
  public final TextView productionTurnRank;

  @NonNull
  public final TextView productionTurnTop;

  @NonNull
  public final TextView timeMyPerformance;

  @NonNull
  public final TextView timeRank;

  @NonNull
  public final TextView turnEngagement;

  /**
   * A separate ConstraintLayout inside the root, not the root itself; the text views are still
   * looked up from rootView whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout turnLayout;

  @NonNull
  public final TextView turnMyPerformance;

  @NonNull
  public final TextView turnRank;

  @NonNull
  public final TextView turnTime;

  @NonNull
  public final TextView turnTopPerfomrer;

  /**
   * Arguments are positional and all but two are TextView, so the order here must match the order
   * bind passes them in or fields get the wrong views without any error.
   */
  private ProductionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onTimePercent, @NonNull TextView productionOverallRank,
      @NonNull TextView productionTimeMy, @NonNull TextView productionTimeRank,
      @NonNull TextView productionTurnEngagement, @NonNull TextView productionTurnMyPerformance,
      @NonNull TextView productionTurnRank, @NonNull TextView productionTurnTop,
      @NonNull TextView timeMyPerformance, @NonNull TextView timeRank,
      @NonNull TextView turnEngagement, @NonNull ConstraintLayout turnLayout,
      @NonNull TextView turnMyPerformance, @NonNull TextView turnRank, @NonNull TextView turnTime,
      @NonNull TextView turnTopPerfomrer) {
    this.rootView = rootView;
    this.onTimePercent = onTimePercent;
    this.productionOverallRank = productionOverallRank;
    this.productionTimeMy = productionTimeMy;
    this.productionTimeRank = productionTimeRank;
    this.productionTurnEngagement = productionTurnEngagement;
    this.productionTurnMyPerformance = productionTurnMyPerformance;
    this.productionTurnRank = productionTurnRank;
    this.productionTurnTop = productionTurnTop;
    this.timeMyPerformance = timeMyPerformance;
    this.timeRank = timeRank;
    this.turnEngagement = turnEngagement;
    this.turnLayout = turnLayout;
    this.turnMyPerformance = turnMyPerformance;
    this.turnRank = turnRank;
    this.turnTime = turnTime;
    this.turnTopPerfomrer = turnTopPerfomrer;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as a plain View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ProductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent by hand. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.production_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in the order below, each one setting id first. If turn_layout and
    // turn_rank were both absent, the break would come at turn_layout and the error would name it.
    missingId: {
      id = R.id.on_time_percent;
      TextView onTimePercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onTimePercent == null) {
        break missingId;
      }

      id = R.id.production_overall_rank;
      TextView productionOverallRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productionOverallRank == null) {
        break missingId;
      }

      id = R.id.production_time_my;
      TextView productionTimeMy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productionTimeMy == null) {
        break missingId;
      }

      id = R.id.production_time_rank;
      TextView productionTimeRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productionTimeRank == null) {
        break missingId;
      }

      id = R.id.production_turn_engagement;
      TextView productionTurnEngagement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productionTurnEngagement == null) {
        break missingId;
      }

      id = R.id.production_turn_my_performance;
      TextView productionTurnMyPerformance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productionTurnMyPerformance == null) {
        break missingId;
      }

      id = R.id.production_turn_rank;
      TextView productionTurnRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productionTurnRank == null) {
        break missingId;
      }

      id = R.id.production_turn_top;
      TextView productionTurnTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productionTurnTop == null) {
        break missingId;
      }

      id = R.id.time_my_performance;
      TextView timeMyPerformance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeMyPerformance == null) {
        break missingId;
      }

      id = R.id.time_rank;
      TextView timeRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeRank == null) {
        break missingId;
      }

      id = R.id.turn_engagement;
      TextView turnEngagement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnEngagement == null) {
        break missingId;
      }

      // The only lookup cast to ConstraintLayout; a view with this ID of another type throws
      // ClassCastException rather than the missing-view error.
      id = R.id.turn_layout;
      ConstraintLayout turnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (turnLayout == null) {
        break missingId;
      }

      id = R.id.turn_my_performance;
      TextView turnMyPerformance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnMyPerformance == null) {
        break missingId;
      }

      id = R.id.turn_rank;
      TextView turnRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnRank == null) {
        break missingId;
      }

      id = R.id.turn_time;
      TextView turnTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnTime == null) {
        break missingId;
      }

      // Last check: the constructor below runs only once all sixteen lookups have returned
      // non-null.
      id = R.id.turn_top_perfomrer;
      TextView turnTopPerfomrer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnTopPerfomrer == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new ProductionFragmentBinding((ConstraintLayout) rootView, onTimePercent,
          productionOverallRank, productionTimeMy, productionTimeRank, productionTurnEngagement,
          productionTurnMyPerformance, productionTurnRank, productionTurnTop, timeMyPerformance,
          timeRank, turnEngagement, turnLayout, turnMyPerformance, turnRank, turnTime,
          turnTopPerfomrer);
    }
    // getResourceName turns the stored int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
