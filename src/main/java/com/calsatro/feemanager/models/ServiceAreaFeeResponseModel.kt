/*
 * Gson-mapped response wrapper carrying the fee list under key Prices.
 */
package com.calsatro.feemanager.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceAreaFeeResponseModel(
    @SerializedName("Prices") var prices: ArrayList<ServiceAreaFeeModel>
) : Serializable {
}
