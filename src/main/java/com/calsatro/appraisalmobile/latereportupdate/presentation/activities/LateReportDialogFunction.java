/*
 * Adapts a dialog callback to java.util.function.Function by keeping the activity given at
 * construction and, when applied to a Dialog, passing both to the activity companion's
 * dismissAndCancel, then returning kotlin.Unit.INSTANCE.
 */
package com.calsatro.appraisalmobile.latereportupdate.presentation.activities;

import android.app.Dialog;

import java.util.function.Function;

public final class LateReportDialogFunction implements Function<Dialog, Object> {
    public final LateReportUpdateActivity activity;

    public LateReportDialogFunction(LateReportUpdateActivity activity) {
        this.activity = activity;
    }

    @Override public Object apply(Dialog it) {
        // Delegates to the static handler with the captured activity.
        LateReportUpdateActivity.Companion.dismissAndCancel(this.activity, it);
        return kotlin.Unit.INSTANCE;
    }
}
