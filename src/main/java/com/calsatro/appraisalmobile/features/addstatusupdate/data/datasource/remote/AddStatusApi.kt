/*
 * Declares a Retrofit endpoint that posts an issue as form-encoded fields.
 */
package com.calsatro.appraisalmobile.features.addstatusupdate.data.datasource.remote

import com.calsatro.appraisalmobile.data.ErrorInfo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AddStatusApi {
    /**
     * Retrofit omits fields whose value is null, so calls that leave the issue id and resolved
     * flag at their defaults send neither.
     */
    @FormUrlEncoded
    @POST("api/v1/AppraisalDetail/SendIssue")
    suspend fun sendIssue(
        @Field("AppraisalVendorServiceIssueId") appraisalVendorServiceIssueId: Int? = null,
        @Field("AppraisalVendorServiceId") vendorId: Int?,
        @Field("IssueTypeCode") issueTypeCode: String?,
        @Field("Comments") comments: String?,
        @Field("IsResolved") isResolved: String? = null,
        @Field("OrderDetailId") orderID: Int?
    ): Response<ErrorInfo?>?
}
