/*
 * Retrofit suspend endpoint that fetches property details, with the order detail id as a path
 * segment.
 */
package com.calsatro.appraisalmobile.datalayer.propertydetails.remote

import com.calsatro.appraisalmobile.datalayer.propertydetails.models.PropertyDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PropertyDetailsApi {
    /**
     * The nullable return feeds the repository's "no data" error branch.
     */
    @GET("$PROPERTY_DETAILS_BASE/{orderDetailId}")
    suspend fun getPropertyDetails(
        @Path("orderDetailId") orderDetailId: String,
    ): PropertyDetailsResponse?

    companion object {
        private const val PROPERTY_DETAILS_BASE = "api/v1/GetPropertyDetails"
    }
}
