/*
 * Shows a Material alert titled with the generic error string; when the message is null, that same
 * string is used as the message.
 */
package com.calsatro.appraisalmobile.helpers

import android.content.Context
import com.calsatro.appraisalmobile.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Context.showGenericError(errorMessage: String?) {
    val builder = MaterialAlertDialogBuilder(this)
    builder.setTitle(getString(R.string.generic_error))
    builder.setMessage(errorMessage ?: getString(R.string.generic_error))
    builder.create()
    builder.show()
}
