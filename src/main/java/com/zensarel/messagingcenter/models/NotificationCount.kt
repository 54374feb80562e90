/*
 * Holds the unread and history notification totals as two non-null Int values read from PascalCase
 * JSON keys.
 */
package com.zensarel.messagingcenter.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationCount(
    @SerializedName("UnreadNotificationCount")
    var UnreadNotificationCount: Int,
    @SerializedName("NotificationHistoryCount")
    var NotificationHistoryCount: Int
) : Serializable
