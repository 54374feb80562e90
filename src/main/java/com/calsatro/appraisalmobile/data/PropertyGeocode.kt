/*
 * Latitude and longitude from JSON; either stays null when its key is absent.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName

data class PropertyGeocode(

    @field:SerializedName("Latitude")
    var latitude: Double? = null,

    @field:SerializedName("Longitude")
    var longitude: Double? = null
)
