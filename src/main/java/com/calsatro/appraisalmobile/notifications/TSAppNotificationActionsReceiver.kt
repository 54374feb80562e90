package com.calsatro.appraisalmobile.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.tslogevent.Level
import com.calsatro.tslogevent.TSLog
import com.calsatro.tsoauthservices.interfaces.Notification

private const val TAG = "TSAppNotificationActionsReceiver"

/**
 * Handles approve or deny tapped straight from the notification without opening the app.
 */
class TSAppNotificationActionsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcasts are ignored.
        if (intent.hasExtra("extra_login_push_notification")) {
            handleLoginIntent(context, intent)
        }
    }

    private fun handleLoginIntent(context: Context, intent: Intent) {
        val notification = intent.getParcelableExtra<Notification>("extra_login_push_notification")
        if (notification == null) {
            TSLog.write(Level.WARN, TAG, "LoginIntent notification object is null")
            return
        }

        val loginNotificationHelper = LoginNotificationHelper(
            context,
            notification
        )

        // Actions are compared case-insensitively; an unmatched or null action sends no response,
        // but the notification is still cancelled. The broadcast stays open until the reply is sent,
        // so the process is kept for it.
        val pendingResult = goAsync()
        when {
            isActionLoginApprove(intent.action) -> loginNotificationHelper.approveRequest { pendingResult.finish() }
            isActionLoginDeny(intent.action) -> loginNotificationHelper.denyRequest { pendingResult.finish() }
            else -> pendingResult.finish()
        }

        // 1 is the id of the login notification
        TSAppSingleton.getAppContainer().notificationsManager.cancelNotification(
            1
        )
    }

    private fun isActionLoginApprove(action: String?) =
        action != null && action.equals("action_login_push_approve", true)

    private fun isActionLoginDeny(action: String?) =
        action != null && action.equals("action_login_push_deny", true)
}
