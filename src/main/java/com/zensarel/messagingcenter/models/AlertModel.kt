/*
 * Holds one alert's fields as Gson reads them from JSON, each field mapped from its PascalCase key
 * by @SerializedName.
 */
package com.zensarel.messagingcenter.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves that field
 * null; dates and the image stay raw strings here.
 */
data class AlertModel(
    @SerializedName("AlertId")
    var AlertId: Int? = null,
    @SerializedName("AlertTypeCode")
    var AlertTypeCode: String? = null,
    @SerializedName("AlertTypeName")
    var AlertTypeName: String? = null,
    @SerializedName("AlertText")
    var AlertText: String? = null,
    @SerializedName("AlertTitle")
    var AlertTitle: String? = null,
    @SerializedName("StatusCode")
    var StatusCode: String? = null,
    @SerializedName("AlertLink")
    var AlertLink: String? = null,
    @SerializedName("AlertLinkFriendlyName")
    var AlertLinkFriendlyName: String? = null,
    @SerializedName("AlertImageBase64")
    var AlertImageBase64: String? = null,
    @SerializedName("StartDate")
    var StartDate: String? = null,
    @SerializedName("EndDate")
    var EndDate: String? = null,
    @SerializedName("UpdatedDate")
    var UpdatedDate: String? = null
    ) : Serializable
