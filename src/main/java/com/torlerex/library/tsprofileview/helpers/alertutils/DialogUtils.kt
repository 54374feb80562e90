/*
 * Prepares an AlertDialog builder with the library's title and icon plus a message and cancel
 * behaviour from the caller, and leaves buttons and showing to the caller.
 */
package com.torlerex.library.tsprofileview.helpers.alertutils

import android.app.Activity
import android.app.AlertDialog

import androidx.core.content.res.ResourcesCompat

import com.torlerex.library.tsprofileview.R

class DialogUtils : IDialogManager {

    override fun initDialogBuilder(parentActivity: Activity, message: String, isCancelable:Boolean): AlertDialog.Builder {


        val builder = AlertDialog.Builder(parentActivity)

        // apply works on the same builder, so the configured instance is returned and callers can
        // keep chaining setters or show() on it.
        builder.apply {

            //Message that will be displayed to user.
            setMessage(message)
            setCancelable(isCancelable)

            //Title.
            setTitle(R.string.calsatro)

            //icon of the Alert Dialog.
            setIcon(
                ResourcesCompat.getDrawable(
                    parentActivity.resources,
                    R.drawable.ic_launcher_ar,
                    null
                )
            )
        }
        return builder
    }
}
