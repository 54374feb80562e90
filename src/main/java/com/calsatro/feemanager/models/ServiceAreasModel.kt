/*
 * A state name with its county list, mapped by Gson from keys State and Counties.
 */
package com.calsatro.feemanager.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceAreasModel(
    @SerializedName("State") var state: String,
    @SerializedName("Counties") var counties: ArrayList<Counties>
) : Serializable {
}
