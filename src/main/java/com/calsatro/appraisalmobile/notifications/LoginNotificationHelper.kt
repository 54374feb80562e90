/*
 * Wraps a Notification so approve and deny each log the start, pass the context to the
 * notification, and log success or the error its callback reports.
 */
package com.calsatro.appraisalmobile.notifications

import android.content.Context
import com.calsatro.tslogevent.Level
import com.calsatro.tslogevent.TSLog
import com.calsatro.tsoauthservices.interfaces.Notification

private const val TAG = "LoginNotificationHelper"

/**
 * Forwards approve or deny to the notification and logs the outcome; callers are told only when it
 * is done.
 */
class LoginNotificationHelper(private val context: Context, private val notification: Notification) {

    /**
     * onDone defaults to a no-op, so callers that ignore completion can omit it.
     */
    fun approveRequest(onDone: () -> Unit = {}) {
        TSLog.write(Level.DEBUG, TAG, "On approve request")
        // A null error means success; onDone runs in both branches, after the log line, so it
        // never depends on the outcome.
        notification.onApproveRequest(context) { error ->
            if (error == null) {
                TSLog.write(Level.DEBUG, TAG, "Login notification approve success")
            } else {
                TSLog.write(Level.ERROR, TAG, "Login notification approve error. Error: $error")
            }
            onDone()
        }
    }

    fun denyRequest(onDone: () -> Unit = {}) {
        TSLog.write(Level.DEBUG, TAG, "On deny request")
        // Mirrors approveRequest with the deny call.
        notification.onDenyRequest(context) { error ->
            if (error == null) {
                TSLog.write(Level.DEBUG, TAG, "Login notification deny success")
            } else {
                TSLog.write(Level.ERROR, TAG, "Login notification deny error. Error: $error")
            }
            onDone()
        }
    }
}
