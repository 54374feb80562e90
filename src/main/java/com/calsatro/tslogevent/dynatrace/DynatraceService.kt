/*
 * Forwards errors and events to the Dynatrace agent, and log() does nothing. Events, and errors
 * that carry custom data, become an action named "tag: message" whose values are attached by
 * reportAction. An error with no custom data goes straight to reportError.
 */
package com.calsatro.tslogevent.dynatrace

import com.calsatro.tslogevent.Capabilities
import com.calsatro.tslogevent.Level
import com.calsatro.tslogevent.interfaces.Service

class DynatraceService : Service {

  private fun reportAction(tag: String, message: String, customData: Map<String, Any>) {
    val action = com.dynatrace.android.agent.Dynatrace.enterAction("$tag: $message")
    for ((key, value) in customData) {
      // Each entry is sent by its runtime type. A Throwable becomes an error under its key, and
      // any other type, such as Boolean true, is sent as the string "true".
      when (value) {
        is String -> action.reportValue(key, value)
        is Long -> action.reportValue(key, value)
        is Double -> action.reportValue(key, value)
        is Int -> action.reportValue(key, value)
        is Throwable -> action.reportError(key, value)
        else -> action.reportValue(key, value.toString())
      }
    }
    action.leaveAction()
  }

  override fun setUserId(userId: String) {
    com.dynatrace.android.agent.Dynatrace.identifyUser(userId)
  }

  override fun error(
    tag: String,
    message: String,
    t: Throwable,
    customData: Map<String, Any>?
  ) {
    if (customData == null) {
      com.dynatrace.android.agent.Dynatrace.reportError(tag, t)
    } else {
      val keysAndData = mutableMapOf<String, Any>()
      // The throwable is added first, so a custom entry keyed DynatraceServiceError would replace
      // it.
      keysAndData["DynatraceServiceError"] = t
      for ((key, value) in customData) {
        keysAndData[key] = value
      }
      reportAction(tag, message, keysAndData)
    }
  }

  /**
   * supportsLogging is false because log() discards everything for this service.
   */
  override fun getCapabilities() = Capabilities(
    supportsLogging = false, supportsErrors = true, supportsEvents = true
  )

  override fun log(level: Level, tag: String, message: String, customData: Map<String, Any>?) {
    // Dynatrace does not support logs.
  }

  override fun event(tag: String, event: String, customData: Map<String, Any>?) {
    if (customData == null) {
      // A null map still enters and leaves an action, just with no values.
      reportAction(tag, event, emptyMap())
    } else {
      reportAction(tag, event, customData)
    }
  }
}
