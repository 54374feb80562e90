/*
 * Builds an authenticated Volley GET request whose reply GsonRequest turns into ScoutData. Unlike
 * the details request, it passes no parameter map to the parent. The constructor keeps the token
 * model, and getHeaders reads the access token from it each time headers are built.
 */
package com.calsatro.appraisalmobile.fragments

import com.calsatro.appraisalmobile.data.ScoutData
import com.calsatro.appraisalmobile.request.GsonRequest
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.torlerex.libraries.datamodel.TokenDataModel

/**
 * Class for making GET request using Volley
 */
internal class ScoutDeepLinkRequest : GsonRequest<ScoutData> {
    private val tokenDataModel: TokenDataModel

    /**
     * Class constructor
     */
    constructor(url: String?, tokenDataModel: TokenDataModel, cls: Class<ScoutData>?,
                listener: Response.Listener<ScoutData>?, errorListener: Response.ErrorListener?) : super(Request.Method.GET, url, cls,
        listener, errorListener) {
        this.tokenDataModel = tokenDataModel
    }

    /**
     * Override method of parent class to get headers
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        // A new map is built on every call, so the request sends only these two headers and none
        // from the parent's getHeaders.
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = "bearer " + tokenDataModel.access_token
        headers["Content-Length"] = "0"
        return headers
    }
}
