/*
 * Wraps a raw Function so that applying it calls a static CalendarActivity method with a flag and
 * activity fixed at construction.
 */
package com.calsatro.appraisalmobile.activities;

import android.app.Dialog;

import java.util.function.Function;

// Passes the dialog on to the calendar activity's scheduling alert handler.
public final class CalendarDialogFunction implements Function {
    public final CalendarActivity activity;
    public final boolean flag;
    public CalendarDialogFunction(boolean flag, CalendarActivity calendarActivity) {
        this.flag = flag;
        this.activity = calendarActivity;
    }

    @Override
    public final Object apply(Object object) {
        // The raw argument is cast to Dialog, so any other type throws ClassCastException; the
        // stored flag and activity are passed through unchanged.
        return CalendarActivity.proceedAfterSchedulingAlert(this.flag,this.activity,(Dialog) object);
    }
}
