/*
 * Declares a Retrofit endpoint that fetches an order document for an appraisal by id, as a
 * suspending GET.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.data.dataSource.remote

import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.PurchaseAgreementResponse

import retrofit2.http.GET
import retrofit2.http.Query

import retrofit2.Response

interface PurchaseAgreementApi {

    @GET(PURCHASE_AGREEMENT_BASE)
    suspend fun getPurchaseAgreement(@Query("id") appraisalVendorServiceIssueId: Int? = 0): Response<PurchaseAgreementResponse>

    companion object {
        private const val PURCHASE_AGREEMENT_BASE = "api/v1/AppraisalDetail/OrderDocument"
    }
}
