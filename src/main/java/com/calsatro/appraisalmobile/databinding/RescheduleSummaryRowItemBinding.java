/*
 * Binds a reschedule-summary row: a LinearLayout root holding a title TextView and a text
 * TextView. bind casts the root first, then looks up the two texts by id and throws a
 * NullPointerException naming the first missing one. inflate builds
 * R.layout.reschedule_summary_row_item and goes through bind.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class RescheduleSummaryRowItemBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast rather than from a lookup.
   */
  public final LinearLayout rescheduleLinearLayout;

  public final TextView summaryRowItemText;

  public final TextView summaryTitleRowItemText;

  private RescheduleSummaryRowItemBinding(LinearLayout rootView,
      LinearLayout rescheduleLinearLayout, TextView summaryRowItemText,
      TextView summaryTitleRowItemText) {
    this.rootView = rootView;
    this.rescheduleLinearLayout = rescheduleLinearLayout;
    this.summaryRowItemText = summaryRowItemText;
    this.summaryTitleRowItemText = summaryTitleRowItemText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RescheduleSummaryRowItemBinding bind(View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both texts are missing.
      LinearLayout rescheduleLinearLayout = (LinearLayout) rootView;
      id = R.id.summaryRowItemText;
      TextView summaryRowItemText = ViewBindings.findChildViewById(rootView, R.id.summaryRowItemText);
      if (summaryRowItemText == null) {
        break missingId;
      }

      // Reached only when summaryRowItemText was found; if both texts are missing, the message
      // names summaryRowItemText alone.
      id = R.id.summaryTitleRowItemText;
      TextView summaryTitleRowItemText = ViewBindings.findChildViewById(rootView, R.id.summaryTitleRowItemText);
      if (summaryTitleRowItemText == null) {
        break missingId;
      }

      return new RescheduleSummaryRowItemBinding((LinearLayout) rootView, rescheduleLinearLayout,
          summaryRowItemText, summaryTitleRowItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RescheduleSummaryRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RescheduleSummaryRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach false keeps the returned view the row root; addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reschedule_summary_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
