/*
 * Gson wrapper pairing the analytics snapshot with a key order list; either is null when absent.
 */
package com.calsatro.appraisalmobile.datalayer.propertydetails.models

import com.google.gson.annotations.SerializedName

data class PropertyDetailsResponse(
    @SerializedName("AnalyticsPropertySnapshot") val analyticsPropertySnapshot: AnalyticsPropertySnapshot? = null,
    @SerializedName("KeyOrder") val keyOrder: List<String>? = null,
)
