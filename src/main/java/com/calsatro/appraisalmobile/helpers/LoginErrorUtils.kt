/*
 * Builds an error alert with a fixed title and an Ok button, picking the message by error code
 * first and falling back to the caller's text.
 */
package com.calsatro.appraisalmobile.helpers

import android.app.AlertDialog
import android.content.Context
import com.calsatro.appraisalmobile.R

fun getLoginErrorAlert(context: Context, code: String, message: String): AlertDialog {
    val dialog = AlertDialog.Builder(context, R.style.AlertStyle)
    dialog.setTitle(ERROR_TITLE)

    // Known codes map to string resources and ignore message, except the network case, which
    // inserts message into that resource's format; otherwise a non-empty message wins, so code "X"
    // with message "" shows "X".
    if (code == OTP_ERROR) {
        dialog.setMessage(context.getString(R.string.invalid_passcode))
    } else if (code == TOO_MANY_OTP || code == TOO_MANY_OTP_ALTERNATE) {
        dialog.setMessage(context.getString(R.string.too_many_attempts))
    } else if (code == NETWORK_EXCEPTION) {
        dialog.setMessage(
            String.format(
                context.getString(R.string.mfa_network_exception),
                message,
            ),
        )
    } else if (message != "") {
        dialog.setMessage(message)
    } else {
        dialog.setMessage(code)
    }

    dialog.setPositiveButton(OK_BUTTON, null)
    return dialog.create()
}

const val ERROR_TITLE = "Uh-oh!"
const val OTP_ERROR = "INVALID_OTP"
const val TOO_MANY_OTP = "TOO_MANY_OTP_ATTEMPTS"
const val TOO_MANY_OTP_ALTERNATE = "OTP_ATTEMPTS_LIMIT"
const val NETWORK_EXCEPTION = "Network Exception"
const val OK_BUTTON = "Ok"
