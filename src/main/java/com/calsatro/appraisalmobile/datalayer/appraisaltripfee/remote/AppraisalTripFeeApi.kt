/*
 * Retrofit declaration for uploading trip-fee photos as a multipart POST; callers get a Call they
 * must execute or enqueue themselves.
 */
package com.calsatro.appraisalmobile.datalayer.appraisaltripfee.remote

import com.calsatro.appraisalmobile.data.ErrorInfo
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AppraisalTripFeeApi {
    /**
     * Each list entry becomes its own form part, while orderDetailId goes in the URL query.
     */
    @Multipart
    @POST("$APPRAISAL_TRIP_FEE_BASE/Upload")
    fun uploadTripFeePhoto(
        @Query("orderDetailId") orderDetailId: String,
        @Part parts: List<MultipartBody.Part>,
    ): Call<ErrorInfo?>

    companion object {
        private const val APPRAISAL_TRIP_FEE_BASE = "api/v1/AppraisalTripFee"
    }
}
