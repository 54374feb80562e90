/*
 * Gson-mapped entry naming a county within one vendor service area.
 */
package com.calsatro.feemanager.models

import com.google.gson.annotations.SerializedName

data class Counties(
    @SerializedName("VendorServiceAreaId") var vendorServiceAreaId: String,
    @SerializedName("CountyName") var countyName: String
) {
}
