/*
 * Describes a notification channel in plain values and converts it to a platform
 * NotificationChannel, copying id, name, importance and description.
 */
package com.calsatro.appraisalmobile.notifications

import android.app.NotificationChannel

data class NotificationChannelInfo(
    val id: String,
    val name: String,
    val description: String,
    val importance: Int
) {
    companion object {
        /**
         * These match the NotificationManager importance constants, which is why
         * toPlatformImportance can return its input unchanged.
         */
        const val IMPORTANCE_NONE = 0
        const val IMPORTANCE_MIN = 1
        const val IMPORTANCE_LOW = 2
        const val IMPORTANCE_DEFAULT = 3
        const val IMPORTANCE_HIGH = 4
        const val IMPORTANCE_MAX = 5

        /**
         * NotificationChannel exists only on API 26 and later, so callers must guard this on older
         * devices.
         */
        fun toNotificationChannel(
            channelInfo: NotificationChannelInfo
        ): NotificationChannel {
            return NotificationChannel(
                channelInfo.id,
                channelInfo.name,
                toPlatformImportance(channelInfo.importance)
            ).apply {
                description = channelInfo.description
            }
        }

        internal fun toPlatformImportance(
            importance: Int
        ): Int = importance
    }
}
