/*
 * A key and value reason code read from JSON, with a mutable isSelected flag.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName

data class ComplexFeeReasonCodes(
    @SerializedName("Key") val key: String,
    @SerializedName("Value") val value: String,
    var isSelected: Boolean
)
