/*
 * Gson-mapped price of one service in one vendor service area, with fee and maximum fee held as
 * BigDecimal; Serializable, which its String, Int and BigDecimal fields all support.
 */
package com.calsatro.feemanager.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class ServiceAreaFeeModel(
    @SerializedName("VendorId") var vendorId: Int,
    @SerializedName("VendorPricingId") var vendorPricingId: Int,
    @SerializedName("VendorServiceAreaId") var vendorServiceAreaId: Int,
    @SerializedName("ServiceCode") var serviceCode: String,
    @SerializedName("ServiceName") var serviceName: String,
    @SerializedName("Fee") var fee: BigDecimal,
    @SerializedName("MaxFee") var maxFee: BigDecimal
) : Serializable {
}
