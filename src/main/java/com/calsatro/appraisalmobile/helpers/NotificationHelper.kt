package com.calsatro.appraisalmobile.helpers

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Removes a posted notification, e.g. once its order has been opened or its action handled.
 */
fun removeNotification(context: Context, notificationId: Int) {
    // Does nothing if no notification with this id is showing.
    NotificationManagerCompat.from(context).cancel(notificationId)
}
