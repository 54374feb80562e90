/*
 * Gson model for a property's analytics snapshot. Every field is an optional string, so values
 * such as bedrooms or year built stay unparsed, and each is null when its JSON key is missing.
 */
package com.calsatro.appraisalmobile.datalayer.propertydetails.models

import com.google.gson.annotations.SerializedName

data class AnalyticsPropertySnapshot(
    @SerializedName("IsBasementFinished") val isBasementFinished: String? = null,
    @SerializedName("Bedrooms") val bedrooms: String? = null,
    @SerializedName("Bathrooms") val bathrooms: String? = null,
    @SerializedName("SquareFootage") val squareFootage: String? = null,
    @SerializedName("PropertyType") val propertyType: String? = null,
    @SerializedName("YearBuilt") val yearBuilt: String? = null,
    @SerializedName("LotSize") val lotSize: String? = null,
    @SerializedName("ZoningDescription") val zoningDescription: String? = null,
)
