/*
 * Pairs an alert id with a user name, written under the JSON keys AlertId and UserName.
 */
package com.zensarel.messagingcenter.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AcknowledgeAlertModel(
    @SerializedName("AlertId")
    var alertId: Int? = null,
    @SerializedName("UserName")
    var userName: String? = null,
) : Serializable
