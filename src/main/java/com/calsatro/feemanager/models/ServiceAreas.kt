/*
 * Gson-mapped root listing service areas, each grouping counties under a state.
 */
package com.calsatro.feemanager.models

import com.google.gson.annotations.SerializedName

data class ServiceAreas(
    @SerializedName("ServiceAreas") var serviceAreasList: ArrayList<ServiceAreasModel>
) {
}
