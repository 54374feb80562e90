/*
 * Turns a Volley request failure into a TSException and passes it to the login or
 * security-question listener that the request code selects. If the error carries a response body,
 * mVolleyError branches on the HTTP status and reads the message and error fields from the JSON
 * body. If it has no body, it picks a fixed message from the error's Volley subclass. The results
 * are kept in companion fields that every call shares: later calls overwrite them, and a field
 * that a path does not touch keeps its earlier value.
 */
package com.torlerex.libraries.util

import android.util.Log
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.torlerex.libraries.login.Login
import com.torlerex.libraries.login.TSException
import com.torlerex.libraries.securityquestion.SecurityQuestion
import org.json.JSONException
import org.json.JSONObject

class VolleyErrorUtil {

    companion object {

        /**
         * This is lateinit, so reading it before any call has assigned it throws
         * UninitializedPropertyAccessException. The 401 success path never writes it, so after
         * that path it still holds the previous call's message.
         */
        lateinit var errorMessageFromServer: String
        /**
         * This and mHasError are written only when a 400 or other-status body has the ErrorInfo or
         * flat HasError/ErrorType shape; on every other path they keep their last values.
         */
        var mErrorType = 0
        var mHasError = false
        /**
         * Written only by the 400 branch, so a call that goes through any other branch leaves the
         * previous value in place.
         */
        lateinit var mErrorTypeString: String
        /**
         * Replaced on every call before the listener dispatch, so it always describes the latest
         * failure.
         */
        lateinit var exceptionFromServer: TSException

        /**
         * Request codes 985 to 991 choose a listener. Any other code still builds
         * exceptionFromServer but notifies no one.
         */
        fun mVolleyError(error: VolleyError?, requestCode: Int) {
            // This if has no braces, so its body is the whole when below, and the later else pairs
            // with it. A null error, response or body goes to that else.
            if (error != null &&
                error.networkResponse != null &&
                error.networkResponse.data != null)

            when {
                // The "Message" field becomes both the exception message and its error type
                // string.
                error.networkResponse.statusCode == 401 -> {
                    try {
                        val unicodeString =
                            String(error.networkResponse.data)

                        val errorObject = JSONObject(unicodeString)
                        val errorMessage = errorObject.getString("Message")
                        exceptionFromServer = TSException(errorMessage)
                        exceptionFromServer.setErrorTypeString(errorMessage)
                        exceptionFromServer.setCode(error.networkResponse.statusCode)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        errorMessageFromServer = "Error has occurred. Please try again later."
                        exceptionFromServer = TSException(errorMessageFromServer)
                        exceptionFromServer.setCode(error.networkResponse.statusCode)
                    }
                }
                // The body is not read here, and no status code is set on the exception.
                error.networkResponse.statusCode == 500 -> {
                    errorMessageFromServer = "Server Error. Please try again later."
                    exceptionFromServer = TSException(errorMessageFromServer)
                }
                error.networkResponse.statusCode == 400 -> {
                    try {
                        val unicodeString =
                            String(error.networkResponse.data)

                        val errorObject = JSONObject(unicodeString)
                        // This tests the raw text, not a key, so a body that only mentions the
                        // word also matches; getString then throws and the catch below handles it.
                        if (unicodeString.contains("error_description")) {

                            errorMessageFromServer = errorObject.getString("error_description")
                            mErrorTypeString = errorObject.getString("error")
                            exceptionFromServer = TSException(errorMessageFromServer)
                            exceptionFromServer.setErrorTypeString(mErrorTypeString)
                            // For example, {"error":"userlocked","error_description":"Locked"}
                            // gives message "Locked", type string "userlocked", error type 12 and
                            // code 400, because the comparison ignores case.
                            if (mErrorTypeString.equals("UserLocked", true)) {
                                exceptionFromServer.setErrorType(12)
                            }
                            exceptionFromServer.setCode(error.networkResponse.statusCode)
                        } else {
                            // There are two accepted shapes, the fields nested under ErrorInfo or
                            // placed at top level. Any missing or wrongly typed field throws
                            // JSONException.
                            if (errorObject.has("ErrorInfo")) {
                                val errorInfo = errorObject.getJSONObject("ErrorInfo")
                                errorInfo?.let {
                                    mHasError = it.getBoolean("HasError")
                                    mErrorType = it.getInt("ErrorType")
                                    mErrorTypeString = it.getString("ErrorTypeString")
                                    errorMessageFromServer = it.getString("ErrorMessage")

                                    exceptionFromServer = TSException(errorMessageFromServer)
                                    exceptionFromServer.setHasError(mHasError)
                                    exceptionFromServer.setErrorType(mErrorType)
                                    exceptionFromServer.setErrorTypeString(mErrorTypeString)
                                    exceptionFromServer.setCode(error.networkResponse.statusCode)
                                }
                            } else {
                                mHasError = errorObject.getBoolean("HasError")
                                mErrorType = errorObject.getInt("ErrorType")
                                errorMessageFromServer = errorObject.getString("ErrorMessage")
                                mErrorTypeString = errorObject.getString("ErrorTypeString")

                                exceptionFromServer = TSException(errorMessageFromServer)
                                exceptionFromServer.setHasError(mHasError)
                                exceptionFromServer.setErrorType(mErrorType)
                                exceptionFromServer.setErrorTypeString(mErrorTypeString)
                                exceptionFromServer.setCode(error.networkResponse.statusCode)
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Also logs the parser's message under the tag "exception" when there is
                        // one.
                        e.message?.let { Log.d("exception", it) }
                        errorMessageFromServer = "Error has occurred. Please try again later."
                        exceptionFromServer = TSException(errorMessageFromServer)
                        exceptionFromServer.setCode(error.networkResponse.statusCode)
                    }
                }
                else -> {
                    // This is the same two-shape parsing as the 400 branch, but ErrorTypeString is
                    // not read, so mErrorTypeString keeps its earlier value.
                    try {
                        val unicodeString =
                            String(error.networkResponse.data)
                        val errorObject = JSONObject(unicodeString)
                        if (errorObject.has("ErrorInfo")) {
                            val errorInfo = errorObject.getJSONObject("ErrorInfo")
                            errorInfo?.let {
                                mHasError = it.getBoolean("HasError")
                                mErrorType = it.getInt("ErrorType")
                                errorMessageFromServer = it.getString("ErrorMessage")

                                exceptionFromServer = TSException(errorMessageFromServer)
                                exceptionFromServer.setHasError(mHasError)
                                exceptionFromServer.setErrorType(mErrorType)
                                exceptionFromServer.setCode(error.networkResponse.statusCode)
                            }
                        } else {
                            mHasError = errorObject.getBoolean("HasError")
                            mErrorType = errorObject.getInt("ErrorType")
                            errorMessageFromServer = errorObject.getString("ErrorMessage")

                            exceptionFromServer = TSException(errorMessageFromServer)
                            exceptionFromServer.setHasError(mHasError)
                            exceptionFromServer.setErrorType(mErrorType)
                            exceptionFromServer.setCode(error.networkResponse.statusCode)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Unlike the 401 and 400 fallbacks, this one sets no status code on the
                        // exception.
                        errorMessageFromServer = "Error has occurred. Please try again later."
                        exceptionFromServer = TSException(errorMessageFromServer)
                    }
                }
            }
            else
                if (error is TimeoutError) {
                    errorMessageFromServer = "${SecurityQuestion.applicationName} has timed out. Please try again later."
                    exceptionFromServer = TSException(errorMessageFromServer)
                } else if (error is NoConnectionError) {
                    errorMessageFromServer = "Please check your connection and try again."
                    exceptionFromServer = TSException(errorMessageFromServer)
                } else if (error is NetworkError) {
                    errorMessageFromServer = "Please check your network connection and try again."
                    exceptionFromServer = TSException(errorMessageFromServer)
                } else {
                    // A null error also ends up here, since null matches none of the type checks.
                    errorMessageFromServer = "Error has occurred. Please try again later."
                    exceptionFromServer = TSException(errorMessageFromServer)
                }
            // exceptionFromServer is set on every path above before it reaches a listener.
            if (requestCode == 990 || requestCode == 991)
                // Codes 990 and 991 do not overlap with the 985 to 989 range below, so at most one
                // listener gets each exception.
                SecurityQuestion.securityListener.interpretSetSecurityQuestionError(
                    exceptionFromServer,
                    requestCode
                )

   // This when has no else branch, so request codes outside 985 to 989 fall through silently.
   when (requestCode) {
                985,
                986,
                987,
                988,
                989 -> Login.mListener.interpretLoginLibraryError(exceptionFromServer, requestCode)

            }
        }
    }
}
