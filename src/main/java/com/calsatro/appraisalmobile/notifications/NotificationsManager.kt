/*
 * Defines the notification operations: register channels, build and post a notification with at
 * most one extra, and cancel by id; on Android 8 and later a channel must exist before posting to
 * it.
 */
package com.calsatro.appraisalmobile.notifications

import android.os.Parcelable

interface NotificationsManager {

    fun createChannels(channels: List<NotificationChannelInfo>)

    fun buildAndShowNotification(
        notificationInfo: NotificationInfo,
        contentExtraKey: String?,
        contentExtraValue: Parcelable?
    )

    fun cancelNotification(notificationId: Int)
}
