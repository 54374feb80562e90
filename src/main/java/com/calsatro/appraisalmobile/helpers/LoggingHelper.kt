/*
 * Thin wrappers that write events and errors to TSLog at EVENT or ERROR level, with navigation
 * entries tagged LOG_NAVIGATION_TAG; the error variants set the user ID first when one is
 * supplied.
 */
package com.calsatro.appraisalmobile.helpers

import com.calsatro.tslogevent.Level
import com.calsatro.tslogevent.TSLog

const val LOG_NAVIGATION_TAG = "NavigationLogged"
const val LOG_NAVIGATION_MESSAGE = "logNavigationFrom"
const val BACK_NAVIGATION_RESULT_OK_TAG = "BackNavigationResultOk"
const val BACK_NAVIGATION_RESULT_CANCELED_TAG = "BackNavigationResultCanceled"

fun logSplunkError(eventName: String?, userId: String?, customData: Map<String, Any?>?) {
    // Intentionally a no-op.
}

fun logEvents(message: String?) {
    // A null message is written as the text "null" by toString rather than being skipped.
    TSLog.write(Level.EVENT, "", message.toString())
}

fun logEvents(eventName: String?, customData: Map<String, Any>?) {
    TSLog.write(Level.EVENT, "", eventName.toString(), customData)
}

fun logNavigation(originScreen: String?, targetScreen: String?) {
    // Origin Home and target Details give "logNavigationFromHomeToDetails"; a null screen appears
    // as "null".
    TSLog.write(Level.EVENT, LOG_NAVIGATION_TAG, "logNavigationFrom$originScreen" + "To$targetScreen")
}

fun logError(error: String?, userId: String? = null) {
    // A null userId skips the call, so no user ID is changed before the write.
    if (userId != null) {
        TSLog.setUserId(userId)
    }
    TSLog.write(Level.ERROR, "", error.toString())
}

fun logError(eventName: String?, userId: String?, customData: Map<String, Any>?) {
    if (userId != null) {
        TSLog.setUserId(userId)
    }
    TSLog.write(Level.ERROR, "", eventName.toString(), customData)
}


fun setCustomData(errorReason: Any?, apiUrl: String?, volleyError: Any?): HashMap<String, Any>? {
    // Always returns null.
    return null
}
