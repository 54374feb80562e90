/*
 * Turns a NotificationInfo into a posted system notification, and also cancels notifications and
 * registers channels through the platform notification service. buildAndShowNotification fills a
 * NotificationCompat builder, adds one broadcast action per NotificationActionInfo via getAction
 * and a tap intent via getTapPendingIntent, then posts the result under notificationId. The same
 * optional extra key and Parcelable value go into the tap intent and into every action intent. On
 * Android O and later the platform only shows notifications whose channel exists, so
 * createChannels must first register channelId.
 */
package com.calsatro.appraisalmobile.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.notifications.NotificationChannelInfo.Companion.toNotificationChannel

class TSAppNotificationsManager(private val context: Context) : NotificationsManager {

    /**
     * Builds a broadcast action button whose intent targets intentReceiverClass with
     * actionInfo.action set. The extra is attached only when both key and value are non-null. The
     * per-action requestCode keeps each action's PendingIntent distinct, because PendingIntents
     * that differ only in their extras are treated as the same one.
     */
    private fun getAction(
        context: Context,
        actionInfo: NotificationActionInfo,
        contentExtraKey: String?,
        contentExtraValue: Parcelable?
    ): NotificationCompat.Action {
        val pendingSnoozeIntent =
            Intent(context, actionInfo.intentReceiverClass).apply {
                action = actionInfo.action
                if (contentExtraKey != null && contentExtraValue != null) {
                    putExtra(contentExtraKey, contentExtraValue)
                }
            }.let { notificationIntent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(
                        context,
                        actionInfo.requestCode,
                        notificationIntent,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    PendingIntent.getBroadcast(
                        context,
                        actionInfo.requestCode,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
        return NotificationCompat.Action.Builder(0, context.getString(actionInfo.actionTextResId), pendingSnoozeIntent)
            .build()
    }

    private fun getTapPendingIntent(
        context: Context,
        intentReceiverClass: Class<*>,
        contentExtraKey: String?,
        contentExtraValue: Parcelable?
    ): PendingIntent {
        val notificationIntent =
            Intent(context, intentReceiverClass).apply {
                // NEW_TASK is required to start an activity from a non-activity context, and
                // CLEAR_TASK clears any existing task for that activity before it starts.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (contentExtraKey != null && contentExtraValue != null) {
                    putExtra(contentExtraKey, contentExtraValue)
                }
            }
        val pendingIntentBuilder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request code is fixed at 0, so tap intents to the same class share one
                // PendingIntent. With UPDATE_CURRENT, tapping an older notification delivers the
                // latest extras.
                PendingIntent.getActivity(
                    context,
                    0 /* Request code */,
                    notificationIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    0 /* Request code */,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        return pendingIntentBuilder
    }

    override fun buildAndShowNotification(
        notificationInfo: NotificationInfo,
        contentExtraKey: String?,
        contentExtraValue: Parcelable?
    ) {
        val notificationBuilder =
            NotificationCompat.Builder(context, notificationInfo.channelId).apply {
                // This priority governs display before Android O; from O onward, the channel's
                // importance applies.
                setPriority(NotificationInfo.toPlatformPriority(notificationInfo.priority))
                setSmallIcon(R.drawable.ic_notification)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setContentTitle(context.getString(notificationInfo.title))
                setContentText(context.getString(notificationInfo.body))
                // A null actions list gives a notification with no buttons, and buttons appear in
                // list order.
                notificationInfo.actions?.forEach { notificationAction ->
                    addAction(getAction(context, notificationAction, contentExtraKey, contentExtraValue))
                }
                setAutoCancel(true)
                setContentIntent(
                    getTapPendingIntent(
                        context,
                        notificationInfo.intentReceiverClass,
                        contentExtraKey,
                        contentExtraValue
                    )
                )
            }
        val notification = notificationBuilder.build()
        // Posting with an id that is already showing replaces that notification instead of adding
        // a second one.
        NotificationManagerCompat.from(context).notify(notificationInfo.notificationId, notification)
    }

    override fun cancelNotification(notificationId: Int) {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    override fun createChannels(channels: List<NotificationChannelInfo>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The as? cast yields null rather than throwing, and every channel is then skipped.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            channels.forEach { channelInfo ->
                val notificationChannel = toNotificationChannel(channelInfo)
                // Creating a channel id that already exists does not reset the user's settings for
                // it.
                notificationManager?.createNotificationChannel(notificationChannel)
            }
        }
    }
}
