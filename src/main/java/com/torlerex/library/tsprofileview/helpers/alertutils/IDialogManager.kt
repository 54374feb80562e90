/*
 * Contract for producing preconfigured dialog builders, implemented by DialogUtils.
 */
package com.torlerex.library.tsprofileview.helpers.alertutils

import android.app.Activity
import android.app.AlertDialog

interface IDialogManager {
    fun initDialogBuilder(parentActivity: Activity, message:String, isCancelable:Boolean):AlertDialog.Builder
}
