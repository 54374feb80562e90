/*
 * Builds the screens' alert dialogs and manages a single progress dialog. showAlertDialog creates
 * and shows a new non-cancelable dialog on each call. showProgressDialog first dismisses any
 * progress dialog this instance already holds, so one instance never keeps two on screen.
 */
package com.torlerex.library.tsprofileview.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.torlerex.library.tsprofileview.R;

/**
 * Alert and progress dialogs of the profile screens.
 */
public class GUIUtils {
    private ProgressDialog progressDialog;

    /**
     * With finishOnConfirm the dialog asks Yes/No and Yes closes the activity; otherwise it only
     * shows the message with OK.
     */
    public void showAlertDialog(Activity activity, String message, boolean finishOnConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.calsatro)
                .setMessage(message)
                .setCancelable(false);
        if (finishOnConfirm) {
            builder.setPositiveButton(R.string.yes, (dialog, which) -> activity.finish())
                    .setNegativeButton(R.string.no, null);
        } else {
            builder.setPositiveButton(R.string.ok, null);
        }
        builder.show();
    }

    public void showProgressDialog(Activity activity, String message, boolean cancelable) {
        // Without this, a second show call would leave the first dialog visible with no reference
        // left to dismiss it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a repeated dismiss call
        // does nothing.
        progressDialog = null;
    }
}
