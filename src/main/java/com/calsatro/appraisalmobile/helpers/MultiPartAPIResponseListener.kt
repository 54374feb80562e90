/*
 * Upload callback: success receives the response's ErrorInfo body; error receives nothing.
 */
package com.calsatro.appraisalmobile.helpers

import com.calsatro.appraisalmobile.data.ErrorInfo

interface MultiPartAPIResponseListener {
    fun onSuccessResponse(errorInfo: ErrorInfo)
    fun onErrorResponse()
}
