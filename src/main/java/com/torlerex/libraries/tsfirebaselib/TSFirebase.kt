package com.torlerex.libraries.tsfirebaselib

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TSFirebase {

    companion object {

        var mFirebaseAnalytics: FirebaseAnalytics? = null
        var bundle: Bundle = Bundle()
        const val regEx = "[^a-zA-Z0-9]+"

        /**
         *initializing Firebase
         */
        @JvmStatic
        fun firebaseInit(context: Context) {
            // Only the first context is kept; later calls do nothing. Until this runs, every
            // analytics call is silently dropped.
            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            }
        }

        /**
         *This method lets to add custom keys and values locally.
         */
        @JvmStatic
        fun logCustomKeysAndValues(customKeysAndValues: Map<String, String>?) {
            customKeysAndValues?.let {
                for ((key, value) in customKeysAndValues) {
                    // The instance is fetched once per entry; a null map logs nothing.
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.setCustomKey(key, value)

                }
            }
        }

        /**
         * This method is used to log a message for Google analytics and an event will be
         * push to Firebase. Max length for logMessage and eventMessage is 36 characters.
         */
        @JvmStatic
        fun logEventForAnalytics(eventMessage: String, logMessage: String) {
            // The bundle is shared across calls, so it is cleared first to keep earlier params out
            // of this event.
            bundle.clear()
            bundle.putString(
                trimMessage(eventMessage, "Empty_event_name"),
                trimMessage(logMessage, "Empty_log_message")
            )
            mFirebaseAnalytics?.logEvent(
                trimMessage(eventMessage, "Empty_event_name"),
                bundle
            )
        }

        /**
         * This method is used to capture an exception and Crashlytics report will be
         * generate with message. Max length for logMessage is 36 characters.
         */
        @JvmStatic
        fun logEventForCrash(logMessage: String) {
            try {
                FirebaseCrashlytics.getInstance().recordException(Exception(trimMessage(logMessage, "Empty_log_message")))
            } catch (e: Exception) {
                // The failure is logged at debug level and rethrown, so callers still see it.
                Log.d("Exception", e.message!!)
                throw e
            }
        }

        /**
         * This method is used to log a message for Google analytics and
         * an event will be push to Firebase and generate crashlytics.
         * Max length for logMessage is 36 characters.
         */
        @JvmStatic
        fun logEventForCrashAndAnalytics(eventMessage: String, logMessage: String) {

            // Analytics runs before Crashlytics, so the event is logged even when crash reporting
            // throws.
            logEventForAnalytics(eventMessage, logMessage)
            logEventForCrash(logMessage)
        }

        /**
         * This method will trim the message to 36 characters and replace
         * non-alphanumeric runs with "_".
         */
        @JvmStatic
        fun trimMessage(message: String?, emptyMessageError: String?): String {
            var rMessage = message

            rMessage?.let {

                if (it.length > 36) {
                    rMessage = it.substring(0, 36)

                }
            }
            // Messages over 36 characters keep only the first 36, then each run of
            // non-alphanumeric characters becomes one "_", so "Log in - failed!" gives
            // "Log_in_failed_". Only a null message falls back to emptyMessageError; an empty
            // string passes through as "".
            return rMessage?.let { Regex(regEx).replace(it, "_") } ?: emptyMessageError!!
        }

        /**
         * This method is used to log a message for Google analytics and an event will be
         * push to Firebase. Each key and value is trimmed to 36 characters.
         */
        @JvmStatic
        fun logEventForAnalytics(eventName: String, params: Map<String, String>) {
            // The bundle is shared across calls, so it is cleared first to keep earlier params out
            // of this event.
            bundle.clear()
            for (key in params.keys) {
                val value = params[key]
                bundle.putString(
                    trimMessage(key, "Empty_param_key"),
                    trimMessage(value, "Empty_param_value")
                )
            }
            mFirebaseAnalytics?.logEvent(
                trimMessage(eventName, "Empty_log_message"),
                bundle
            )
        }
    }

}
