/*
 * Groups alerts into unread and history lists of AlertModel; either list stays null when its JSON
 * key is absent.
 */
package com.zensarel.messagingcenter.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Notifications(
    @SerializedName("UnreadNotifications")
    var UnreadNotifications: List<AlertModel>? = null,
    @SerializedName("NotificationHistory")
    var NotificationHistory: List<AlertModel>? = null
) : Serializable
