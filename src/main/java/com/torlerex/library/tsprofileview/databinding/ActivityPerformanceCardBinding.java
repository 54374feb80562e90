/*
 * Gives typed access to the activity_performance_card layout: a separator view, a list header with
 * a day/volume label, a progress indicator, a RecyclerView, and an included toolbar. inflate
 * builds the view tree and passes its root to bind. bind resolves six ids in field order and
 * throws a NullPointerException naming the first one absent. The toolbar is held as a nested
 * ToolbarProfileBinding, and the root is cast to RelativeLayout only once every lookup has
 * succeeded.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.torlerex.library.tsprofileview.R;

public final class ActivityPerformanceCardBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View breakLine;

  @NonNull
  public final LinearLayout performanceListHeader;

  @NonNull
  public final TextView performanceListHeaderDayVolume;

  @NonNull
  public final ProgressBar performanceListProgress;

  @NonNull
  public final RecyclerView performanceRecyclerView;

  /**
   * Nested binding over the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarProfileBinding toolbar;

  private ActivityPerformanceCardBinding(@NonNull RelativeLayout rootView,
      @NonNull View breakLine, @NonNull LinearLayout performanceListHeader,
      @NonNull TextView performanceListHeaderDayVolume,
      @NonNull ProgressBar performanceListProgress,
      @NonNull RecyclerView performanceRecyclerView, @NonNull ToolbarProfileBinding toolbar) {
    this.rootView = rootView;
    this.breakLine = breakLine;
    this.performanceListHeader = performanceListHeader;
    this.performanceListHeaderDayVolume = performanceListHeaderDayVolume;
    this.performanceListProgress = performanceListProgress;
    this.performanceRecyclerView = performanceRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater supplies layout params, and attaching is done only by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_performance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so breaking out leaves the failing id for the message
    // built after this block.
    missingId: {
      id = R.id.break_line;
      // Any view type is accepted here, while the later typed lookups throw ClassCastException if
      // the view found has a different type.
      View breakLine = ViewBindings.findChildViewById(rootView, id);
      if (breakLine == null) {
        break missingId;
      }

      id = R.id.performance_list_header;
      LinearLayout performanceListHeader = ViewBindings.findChildViewById(rootView, id);
      if (performanceListHeader == null) {
        break missingId;
      }

      id = R.id.performance_list_header_day_volume;
      TextView performanceListHeaderDayVolume = ViewBindings.findChildViewById(rootView, id);
      if (performanceListHeaderDayVolume == null) {
        break missingId;
      }

      id = R.id.performance_list_progress;
      ProgressBar performanceListProgress = ViewBindings.findChildViewById(rootView, id);
      if (performanceListProgress == null) {
        break missingId;
      }

      id = R.id.performance_recycler_view;
      RecyclerView performanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (performanceRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarProfileBinding.bind runs only after the toolbar view has been found; an exception
      // from it propagates out of this method.
      ToolbarProfileBinding binding_toolbar = ToolbarProfileBinding.bind(toolbar);

      // The RelativeLayout cast happens last, so a root of another type fails with
      // ClassCastException only after all six children have been found.
      return new ActivityPerformanceCardBinding((RelativeLayout) rootView, breakLine,
          performanceListHeader, performanceListHeaderDayVolume, performanceListProgress,
          performanceRecyclerView, binding_toolbar);
    }
    // For example, if performance_list_progress is absent, id still holds it and the message ends
    // in ":id/performance_list_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
