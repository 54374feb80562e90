/*
 * Builds and shows a plain alert for an activity: showAlertBox gets a builder from
 * initDialogBuilder, which sets the message, the app title, the launcher icon and whether it can
 * be cancelled, then adds one OK button that only closes it.
 */
package com.calsatro.feemanager.utils.gui

import android.app.Activity
import android.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.calsatro.feemanager.R

class AlertUtils() : IGuiManager {

    private lateinit var alertDialog: AlertDialog

    override fun initDialogBuilder(parentActivity: Activity, message: String, isCancelable: Boolean): AlertDialog.Builder {
        val builder = AlertDialog.Builder(parentActivity)
        builder.setMessage(message)
                .setTitle(R.string.calsatro)
                .setCancelable(isCancelable)
                .setIcon(ResourcesCompat.getDrawable(parentActivity.resources, R.drawable.ic_launcher_ar, null))
        return builder
    }

    override fun showAlertBox(parentActivity: Activity, message: String) {
        // No dialog is built or shown once the activity is finishing.
        if(!parentActivity.isFinishing) {
            val builder = initDialogBuilder(parentActivity, message, false)
            builder.setNeutralButton(R.string.ok, null)
            // Each call replaces the dialog kept in alertDialog.
            alertDialog = builder.create()
            alertDialog.show()
        }
    }

}
