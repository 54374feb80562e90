/*
 * Binds four of the calendar screen's fields and attaches click listeners to the date container
 * and the time selector button, which call dateContainerClick and timeSelector on the activity.
 * Neither clickable view is stored on the activity, so this binding keeps them itself in order to
 * detach their listeners in unbind. Missing ids or wrong view classes fail during construction.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  /**
   * The activity has no field for this view; this reference is the only way unbind can reach it.
   */
  private View dateContainerClickView;

  private View timeSelectorButtonClickView;

  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    // view is reused for both clickable lookups, so each listener must be set before view is
    // reassigned.
    View view;
    target.timeContainer = Utils.findRequiredViewAsType(source, R.id.timeContainer, "field 'timeContainer'", RelativeLayout.class);
    target.dateSelectorTextView = Utils.findRequiredViewAsType(source, R.id.dateSelectorTextView, "field 'dateSelectorTextView'", TextView.class);
    // The field is bound to R.id.appointsForDateText; the lookup uses the id, not the field name.
    target.appointmentForDateText = Utils.findRequiredViewAsType(source, R.id.appointsForDateText, "field 'appointmentForDateText'", TextView.class);
    target.addressLabelText = Utils.findRequiredViewAsType(source, R.id.addressLabelTextView, "field 'addressLabelText'", TextView.class);
    // The error message names only the method because this view is used for clicks and never
    // assigned to a field.
    view = Utils.findRequiredView(source, R.id.dateContainer, "method 'dateContainerClick'");
    dateContainerClickView = view;
    // Clicks arriving in quick succession are dropped, so one tap calls dateContainerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.timeSelectorButton, "method 'timeSelector'");
    timeSelectorButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeSelector();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    // target acts as the guard: after the first unbind it is null and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeContainer = null;
    target.dateSelectorTextView = null;
    target.appointmentForDateText = null;
    target.addressLabelText = null;

    // Detaching the listeners removes the views' references to the activity held through the
    // captured target.
    dateContainerClickView.setOnClickListener(null);
    dateContainerClickView = null;
    timeSelectorButtonClickView.setOnClickListener(null);
    timeSelectorButtonClickView = null;
  }
}
