package com.calsatro.appraisalmobile.helpers

import com.calsatro.appraisalmobile.data.ErrorInfo
import com.calsatro.appraisalmobile.datalayer.appraisaltripfee.remote.AppraisalTripFeeApi
import com.calsatro.appraisalmobile.providers.RetrofitProvider
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val SUCCESS_API_CODE = 200

/**
 * Made once, when the file is first loaded, and shared by every upload.
 */
private var service: AppraisalTripFeeApi = RetrofitProvider.createService(
    AppraisalTripFeeApi::class.java
)

/**
 * Method to process multipart file in form data retrofit format
 * it does api call and notifies the listener on success and failure respectively
 * @param parts mea list of MultiPart.Body
 * @param orderId against which these images are being uploaded
 */

fun callUploadImageAPI(
    orderId: String,
    parts: MutableList<MultipartBody.Part>,
    listener: MultiPartAPIResponseListener,
) {
    service.uploadTripFeePhoto(orderId, parts)
        .enqueue(object : Callback<ErrorInfo?> {

            override fun onResponse(
                call: Call<ErrorInfo?>,
                response: Response<ErrorInfo?>,
            ) {
                // Only status 200 counts as success; other 2xx codes go to onErrorResponse.
                val body = response.body()
                if (response.isSuccessful && response.code() == SUCCESS_API_CODE && body != null) {
                    // An empty 200 body is reported to the listener as an error.
                    listener.onSuccessResponse(body)
                } else {
                    listener.onErrorResponse()
                }
            }

            // Network or conversion failures are passed to logSplunkError, which records nothing,
            // and then reported as an error.
            override fun onFailure(call: Call<ErrorInfo?>, t: Throwable) {
                logSplunkError(
                    "callUploadImageAPI",
                    "",
                    setCustomData(orderId, "APPRAISAL_TRIP_FEE", call)
                )
                listener.onErrorResponse()
            }
        })
}


/**
 * Method to process multipart file in form data retrofit format
 * accepts a list of files and puts them into list of MultiPart.Body Format of retrofit2
 * @param fileList files to be attached as image parts
 */


fun prepareFilesForMultiPartRequest(fileList: ArrayList<File?>): MutableList<MultipartBody.Part> {
    val parts = mutableListOf<MultipartBody.Part>()
    // Part names use the list index, so skipping a null leaves a gap, e.g. file0 and file2.
    for (i in 0 until fileList.size) {
        val file = fileList[i]
        if (file == null) {
            continue
        } else {
            val imageBody: RequestBody =
                RequestBody.create("image/*".toMediaTypeOrNull(), file)
            val imagePart = MultipartBody.Part.createFormData(body = imageBody,
                name = "file$i",
                filename = "${file.name}")
            parts.add(imagePart)
        }
    }
    return parts
}
