/*
 * Binds the scheduling_week_view layout, a LinearLayout root, to typed fields for its buttons,
 * calendar strip, switch, progress bar, refresh wrapper and list. Callers inflate the layout, or
 * bind an existing root, and get back an object whose nine child references are all non-null. bind
 * checks the children in a fixed order and stops at the first one missing, so a partial binding is
 * never returned.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlerex.library.tsprofileview.R;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import androidx.viewbinding.ViewBindings;

public final class SchedulingWeekViewBinding {
  /**
   * Private and returned by getRoot. It is typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button availabilityOptionsId;

  /**
   * Its type comes from the horizontalcalendar library, so the layout must declare that exact
   * class, or a subclass, under calendarView.
   */
  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final Button deSelectallCheckboxId;

  /**
   * Typed as the framework android.widget.Switch. A layout that declares another switch class
   * under this id fails the cast in bind unless that class extends Switch.
   */
  @NonNull
  public final Switch personalCalendarSwitchId;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the AndroidX SwipeRefreshLayout. The cast in bind requires the layout to use that
   * class for pullToRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout selectDeselectLinearLayout;

  @NonNull
  public final Button selectallCheckboxId;

  @NonNull
  public final RecyclerView timeslotsListRecyclerview;

  private SchedulingWeekViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button availabilityOptionsId, @NonNull HorizontalCalendarView calendarView,
      @NonNull Button deSelectallCheckboxId, @NonNull Switch personalCalendarSwitchId,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull LinearLayout selectDeselectLinearLayout, @NonNull Button selectallCheckboxId,
      @NonNull RecyclerView timeslotsListRecyclerview) {
    this.rootView = rootView;
    this.availabilityOptionsId = availabilityOptionsId;
    this.calendarView = calendarView;
    this.deSelectallCheckboxId = deSelectallCheckboxId;
    this.personalCalendarSwitchId = personalCalendarSwitchId;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.selectDeselectLinearLayout = selectDeselectLinearLayout;
    this.selectallCheckboxId = selectallCheckboxId;
    this.timeslotsListRecyclerview = timeslotsListRecyclerview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is done unattached and then added by hand. With attachToParent true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scheduling_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingWeekViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.availabilityOptionsId;
      Button availabilityOptionsId = (Button) ViewBindings.findChildViewById(rootView, id);
      if (availabilityOptionsId == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // A cast mismatch on any lookup here raises ClassCastException, not the missing-view
      // exception at the end.
      HorizontalCalendarView calendarView = (HorizontalCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.deSelectallCheckboxId;
      Button deSelectallCheckboxId = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deSelectallCheckboxId == null) {
        break missingId;
      }

      id = R.id.personalCalendarSwitchId;
      Switch personalCalendarSwitchId = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (personalCalendarSwitchId == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // This resource id is select_deselectLinearLayout, while the field is
      // selectDeselectLinearLayout. Searching for the field name will not find the id in the
      // layout.
      id = R.id.select_deselectLinearLayout;
      LinearLayout selectDeselectLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectDeselectLinearLayout == null) {
        break missingId;
      }

      id = R.id.selectallCheckboxId;
      Button selectallCheckboxId = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectallCheckboxId == null) {
        break missingId;
      }

      id = R.id.timeslotsListRecyclerview;
      RecyclerView timeslotsListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotsListRecyclerview == null) {
        break missingId;
      }

      // All nine children were found by this point. The remaining failure is a ClassCastException
      // if the root is not a LinearLayout.
      return new SchedulingWeekViewBinding((LinearLayout) rootView, availabilityOptionsId,
          calendarView, deSelectallCheckboxId, personalCalendarSwitchId, progressBar, pullToRefresh,
          selectDeselectLinearLayout, selectallCheckboxId, timeslotsListRecyclerview);
    }
    // id names the first unmatched child in lookup order. For example, if progressBar and
    // timeslotsListRecyclerview are both absent, only progressBar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
