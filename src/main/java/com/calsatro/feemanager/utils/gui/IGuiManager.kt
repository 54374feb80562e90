package com.calsatro.feemanager.utils.gui

import android.app.Activity
import android.app.AlertDialog

/**
 * Contract for building and showing alert dialogs tied to a given activity.
 */
interface IGuiManager {

    /**
     * Creates an AlertDialog.Builder instance so it can be modified/customized as needed
     */
    fun initDialogBuilder(parentActivity: Activity, message: String, isCancelable: Boolean): AlertDialog.Builder

    /**
     * Shows a very basic AlertDialog with just a default "OK" button
     */
    fun showAlertBox(parentActivity: Activity, message: String)
}
