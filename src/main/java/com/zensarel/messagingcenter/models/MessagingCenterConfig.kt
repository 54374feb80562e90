/*
 * Carries the token, base URL, type code and user name as four strings declared non-null, each
 * under its own JSON key.
 */
package com.zensarel.messagingcenter.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessagingCenterConfig(
    @SerializedName("token")
    val token:String,
    @SerializedName("baseUrl")
    val baseUrl:String,
    @SerializedName("typeCode")
    val typeCode:String,
    @SerializedName("userName")
    val userName:String
) : Serializable
