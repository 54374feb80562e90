/*
 * Binds the calendar layout's views into one object with typed fields. The inflate methods build
 * the tree from R.layout.activity_calendar and pass its root to bind. Most views are required, and
 * a missing one makes bind throw with its resource name. emptyLayout, scheduleListLayout and the
 * toolbar binding are optional and stay null when their IDs are absent. The root itself is a
 * LinearLayout, and it is stored both as the root and as mainParentView.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final TextView addressLabelTextView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView appointsForDateText;

  @NonNull
  public final View appointsForDateView;

  @NonNull
  public final FrameLayout calendar1;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final TextView dateSelectorTextView;

  @NonNull
  public final TextView dateText;

  /**
   * May be null, so callers must check it before use.
   */
  @Nullable
  public final EmptyLayoutView emptyLayout;

  /**
   * This is the same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout mainParentView;

  /**
   * May be null, just like emptyLayout.
   */
  @Nullable
  public final EmptyLayoutView scheduleListLayout;

  @NonNull
  public final RelativeLayout timeContainer;

  @NonNull
  public final TextView timeSelectorButton;

  @NonNull
  public final TextView timeText;

  /**
   * May be null when the layout has no toolbar. Otherwise it is a nested ToolbarBinding built from
   * the found view.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtReportDue;

  /**
   * Several parameters share the type TextView or RelativeLayout, so bind must pass them in
   * exactly this order.
   */
  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressContainer, @NonNull TextView addressLabelTextView,
      @NonNull TextView addressText, @NonNull TextView appointsForDateText,
      @NonNull View appointsForDateView, @NonNull FrameLayout calendar1,
      @NonNull RelativeLayout dateContainer, @NonNull TextView dateSelectorTextView,
      @NonNull TextView dateText, @Nullable EmptyLayoutView emptyLayout,
      @NonNull LinearLayout mainParentView, @Nullable EmptyLayoutView scheduleListLayout,
      @NonNull RelativeLayout timeContainer, @NonNull TextView timeSelectorButton,
      @NonNull TextView timeText, @Nullable ToolbarBinding toolbar,
      @NonNull RelativeLayout topLayout, @NonNull TextView txtReportDue) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressLabelTextView = addressLabelTextView;
    this.addressText = addressText;
    this.appointsForDateText = appointsForDateText;
    this.appointsForDateView = appointsForDateView;
    this.calendar1 = calendar1;
    this.dateContainer = dateContainer;
    this.dateSelectorTextView = dateSelectorTextView;
    this.dateText = dateText;
    this.emptyLayout = emptyLayout;
    this.mainParentView = mainParentView;
    this.scheduleListLayout = scheduleListLayout;
    this.timeContainer = timeContainer;
    this.timeSelectorButton = timeSelectorButton;
    this.timeText = timeText;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.txtReportDue = txtReportDue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups assign id before searching, so a break leaves id naming the missing view.
    // The optional lookups use their IDs directly and never touch id, so a missing optional view
    // can neither trigger the throw nor change which name it reports.
    missingId: {
      id = R.id.addressContainer;
      RelativeLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressLabelTextView;
      TextView addressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelTextView == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.appointsForDateText;
      TextView appointsForDateText = ViewBindings.findChildViewById(rootView, id);
      if (appointsForDateText == null) {
        break missingId;
      }

      id = R.id.appointsForDateView;
      View appointsForDateView = ViewBindings.findChildViewById(rootView, id);
      if (appointsForDateView == null) {
        break missingId;
      }

      id = R.id.calendar1;
      FrameLayout calendar1 = ViewBindings.findChildViewById(rootView, id);
      if (calendar1 == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateSelectorTextView;
      TextView dateSelectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorTextView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      EmptyLayoutView emptyLayout = ViewBindings.findChildViewById(rootView, R.id.emptyLayout);

      // findChildViewById searches only below the given view, so the root is cast directly instead
      // of looked up. If the root is not a LinearLayout, the ClassCastException is thrown here,
      // before the remaining lookups run.
      LinearLayout mainParentView = (LinearLayout) rootView;

      // Optional: not present in every layout variant
      EmptyLayoutView scheduleListLayout = ViewBindings.findChildViewById(rootView,
          R.id.schedule_list_layout);

      // The required checks resume here. For example, if both emptyLayout and timeContainer are
      // absent, only timeContainer causes a failure.
      id = R.id.timeContainer;
      RelativeLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.timeSelectorButton;
      TextView timeSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorButton == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      ToolbarBinding toolbar;
      // The ID is passed without updating id, keeping the toolbar out of the missing-view report.
      View toolbar_ = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar_ == null) {
        toolbar = null;
      } else {
        // The nested binding is built only when the view exists, so the toolbar field is either
        // null or a full ToolbarBinding.
        toolbar = ToolbarBinding.bind(toolbar_);
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtReportDue;
      TextView txtReportDue = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again, matching the earlier cast for mainParentView.
      return new ActivityCalendarBinding((LinearLayout) rootView, addressContainer,
          addressLabelTextView, addressText, appointsForDateText, appointsForDateView, calendar1,
          dateContainer, dateSelectorTextView, dateText, emptyLayout, mainParentView,
          scheduleListLayout, timeContainer, timeSelectorButton, timeText, toolbar, topLayout,
          txtReportDue);
    }
    // For example, if txtReportDue is the first required view missing, id still holds
    // R.id.txtReportDue. The message then ends with its full name,
    // com.calsatro.appraisalmobile:id/txtReportDue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
