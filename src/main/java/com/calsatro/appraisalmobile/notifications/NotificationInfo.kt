/*
 * Carries what is needed to post one notification: id, channel, tap intent, priority, title and
 * body resource ids, receiver class and optional action buttons.
 */
package com.calsatro.appraisalmobile.notifications

import android.content.Intent

data class NotificationInfo(
    val notificationId: Int,
    val channelId: String,
    val intent: Intent,
    val priority: Int,
    val title: Int,
    val body: Int,
    val intentReceiverClass: Class<*>,
    val actions: List<NotificationActionInfo>?
) {
    companion object {

        fun toPlatformPriority(priority: Int): Int = priority

        /**
         * These mirror the platform priority values from -2 to 2, so toPlatformPriority returns
         * its input as is.
         */
        const val PRIORITY_MIN = -2
        const val PRIORITY_LOW = -1
        const val PRIORITY_DEFAULT = 0
        const val PRIORITY_HIGH = 1
        const val PRIORITY_MAX = 2
    }
}
