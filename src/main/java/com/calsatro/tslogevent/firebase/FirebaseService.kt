/*
 * Sends logs and errors to Crashlytics and events to Analytics. For logs and errors, custom data
 * is written as Crashlytics custom keys through recordCustomKeys before the log line or exception
 * is recorded. For events, it is copied into an Analytics parameter Bundle instead. setUserId
 * feeds the same id to both SDKs.
 */
package com.calsatro.tslogevent.firebase

import android.app.Application
import android.os.Bundle
import com.calsatro.tslogevent.Capabilities
import com.calsatro.tslogevent.Level
import com.calsatro.tslogevent.interfaces.Service
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Performs all interactions with Firebase's Crashlytics and Analytics SDKs */
class FirebaseService(application: Application) : Service {
  private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
  private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

  /**
   * Each value is set through the overload for its runtime type, and anything else, such as a
   * List, is stored as its toString() text.
   */
  private fun recordCustomKeys(keysAndData: Map<String, Any>) {
    for ((key, value) in keysAndData) {
      when (value) {
        is String -> crashlytics.setCustomKey(key, value)
        is Boolean -> crashlytics.setCustomKey(key, value)
        is Int -> crashlytics.setCustomKey(key, value)
        is Long -> crashlytics.setCustomKey(key, value)
        is Double -> crashlytics.setCustomKey(key, value)
        is Float -> crashlytics.setCustomKey(key, value)
        else -> crashlytics.setCustomKey(key, value.toString())
      }
    }
  }

  override fun setUserId(userId: String) {
    analytics.setUserId(userId)
    crashlytics.setUserId(userId)
  }

  override fun error(tag: String, message: String, t: Throwable, customData: Map<String, Any>?) {
    if (customData != null) {
      val keysAndData = mutableMapOf<String, Any>()
      // Tag and message reach Crashlytics only as these keys, so they are dropped when customData
      // is null. A custom entry with either key overwrites them.
      keysAndData["FirebaseServiceErrorTag"] = tag
      keysAndData["FirebaseServiceErrorMessage"] = message
      for ((key, value) in customData) {
        keysAndData[key] = value
      }
      recordCustomKeys(keysAndData)
    }
    crashlytics.recordException(t)
  }

  override fun getCapabilities() = Capabilities(
    supportsLogging = true, supportsErrors = true, supportsEvents = true
  )

  /**
   * level is ignored, so every level produces the same "tag: message" line.
   */
  override fun log(level: Level, tag: String, message: String, customData: Map<String, Any>?) {
    if (customData != null) {
      recordCustomKeys(customData)
    }
    crashlytics.log("$tag: $message")
  }

  override fun event(tag: String, event: String, customData: Map<String, Any>?) {
    // Stays null when there is no custom data, so the event is logged without parameters.
    // Otherwise each entry is typed into the Bundle the same way recordCustomKeys types keys.
    val parameterBundle: Bundle?
    if (customData == null) {
      parameterBundle = null
    } else {
      parameterBundle = Bundle()
      for ((key, value) in customData) {
        when (value) {
          is String -> parameterBundle.putString(key, value)
          is Boolean -> parameterBundle.putBoolean(key, value)
          is Int -> parameterBundle.putInt(key, value)
          is Long -> parameterBundle.putLong(key, value)
          is Double -> parameterBundle.putDouble(key, value)
          is Float -> parameterBundle.putFloat(key, value)
          else -> parameterBundle.putString(key, value.toString())
        }
      }
    }
    analytics.logEvent("$tag: $event", parameterBundle)
  }
}
