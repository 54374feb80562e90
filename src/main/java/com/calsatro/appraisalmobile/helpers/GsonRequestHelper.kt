/*
 * Builds a Volley GSON request that fetches appraisal details by id and parses them as
 * DetailsData. The caller must add the request to a queue. A success hands the parsed object to
 * the caller, and an error is first logged to Splunk and then handed to the caller.
 */
package com.calsatro.appraisalmobile.helpers

import com.calsatro.appraisalmobile.data.DetailsData
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.request.GsonRequest
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.torlerex.libraries.datamodel.TokenDataModel

fun getAppraisalDetailGetInfoRequest(
        id: String?,
        tokenDataModel: TokenDataModel,
        handleSuccessfulResponse: ((DetailsData) -> Unit),
        handleErrorResponse: ((VolleyError) -> Unit)
): GsonRequest<DetailsData> {
    // isMobile=true is always appended to the query.
    val apiUrl =
            AppConfig.getBasePath() + "/api/v1/AppraisalDetail/GetInfo?id=" + id + "&isMobile=true"

    val gsonReq: GsonRequest<DetailsData> = object : GsonRequest<DetailsData>(
            Request.Method.GET,
            apiUrl,
            DetailsData::class.java,
            Response.Listener { obj -> handleSuccessfulResponse(obj) },
            Response.ErrorListener { error ->
                logSplunkError(
                        "getAppraisalDetailGetInfoRequest", "", setCustomData(
                        errorReason = "",
                        apiUrl = apiUrl,
                        volleyError = error
                )
                )
                // Runs after logging, so the caller sees the same error that was recorded.
                handleErrorResponse(error)
            }
    ) {
        // Returns a new map holding only these two headers, so Volley's default headers are
        // replaced and not added to.
        override fun getHeaders(): MutableMap<String, String> {
            val headers = HashMap<String, String>()
            // Uses the access token from the given model, not the token manager.
            headers["Authorization"] = "bearer " + tokenDataModel.access_token
            headers["Content-Length"] = "0"
            return headers
        }
    }
    return gsonReq
}
