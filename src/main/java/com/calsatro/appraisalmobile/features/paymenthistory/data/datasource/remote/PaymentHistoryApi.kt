/*
 * Retrofit endpoint for fetching payment history records, optionally filtered by vendor and date
 * range.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.data.datasource.remote

import com.calsatro.appraisalmobile.features.paymenthistory.data.model.PaymentHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentHistoryApi {
    /**
     * Resolves to api/v1/PaymentHistory/GetInfo on the base URL; Retrofit leaves null arguments
     * out of the query.
     */
    @GET(PAYMENT_HISTORY_BASE.plus("/GetInfo"))
    suspend fun getPaymentHistory(
        @Query("vendorId") vendorId: Int? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null
    ): List<PaymentHistoryResponse>

    companion object {
        private const val PAYMENT_HISTORY_BASE = "api/v1/PaymentHistory"
    }
}
