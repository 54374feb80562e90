/*
 * A key paired with a list of string lists read from JSON, implementing Serializable.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DisableTimeRangesItem : Serializable {
    @SerializedName("Key")
    var key: String? = null

    @SerializedName("Value")
    var value: List<List<String>>? = null
}
