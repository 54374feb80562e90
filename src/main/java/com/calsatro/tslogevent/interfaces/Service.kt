package com.calsatro.tslogevent.interfaces

import com.calsatro.tslogevent.Capabilities
import com.calsatro.tslogevent.Level

/**
 * TsLogEvent talks to external services through the Service interface.
 */
interface Service {
  /**
   * Stores the provided [userId] within the service.
   */
  fun setUserId(userId: String)

  /**
   * Logs the provided [message]. Keeps reference of the [tag] for filtering.
   * Not all services support logging. Check [Service.getCapabilities] to find out more information.
   */
  fun log(
    level: Level,
    tag: String,
    message: String,
    customData: Map<String, Any>? = null
  )

  /**
   * Logs the provided [t]. Keeps reference of the [tag] so developers can filter out logs and see
   * which part of the code had the issue.
   */
  fun error(
    tag: String,
    message: String,
    t: Throwable,
    customData: Map<String, Any>? = null
  )

  /** Logs analytics event with [tag] describing the event as [event] **/
  fun event(tag: String, event: String, customData: Map<String, Any>? = null)

  /** Returns possible user savable data */
  fun getCapabilities(): Capabilities
}
