/*
 * Turns log lines, errors and events into field maps, and send turns each map into one JSON post
 * to the configured collector URL. All posts go through one shared OkHttp client. Once setUserId
 * has been called, the user id is added to every later event.
 */
package com.calsatro.tslogevent.splunk

import android.app.Application
import android.util.Log
import com.calsatro.tslogevent.Capabilities
import com.calsatro.tslogevent.Level
import com.calsatro.tslogevent.SplunkConfig
import com.calsatro.tslogevent.interfaces.Service
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/** Sends logs, errors and events to a Splunk HTTP Event Collector. */
class SplunkService(private val application: Application, private val config: SplunkConfig) : Service {
  private val client = OkHttpClient()
  /**
   * Null until setUserId is called, so events sent before then carry no userId field.
   */
  private var userId: String? = null

  override fun setUserId(userId: String) {
    this.userId = userId
  }

  override fun log(level: Level, tag: String, message: String, customData: Map<String, Any>?) {
    send(mapOf("level" to level.name, "tag" to tag, "message" to message), customData)
  }

  override fun error(tag: String, message: String, t: Throwable, customData: Map<String, Any>?) {
    send(mapOf("level" to "ERROR", "tag" to tag, "message" to message, "error" to Log.getStackTraceString(t)), customData)
  }

  override fun event(tag: String, event: String, customData: Map<String, Any>?) {
    // Events carry no level field, unlike log and error.
    send(mapOf("tag" to tag, "event" to event), customData)
  }

  override fun getCapabilities() = Capabilities(
    supportsLogging = true, supportsErrors = true, supportsEvents = true
  )

  private fun send(fields: Map<String, Any>, customData: Map<String, Any>?) {
    // On a key clash customData wins, because the right-hand map of plus overrides the left. For
    // example, customData {"tag": "x"} replaces the tag argument.
    val event = JSONObject(fields + (customData ?: emptyMap()))
    // This is put after the merge, so it also replaces any userId given in customData.
    userId?.let { event.put("userId", it) }
    // The body sent is {"event": {...}, "source": package name}.
    val body = JSONObject().put("event", event).put("source", application.packageName).toString()
    val request = Request.Builder()
      .url(config.hecUrl)
      .header("Authorization", "Splunk ${config.hecToken}")
      .post(body.toRequestBody("application/json".toMediaType()))
      .build()
    // enqueue returns at once and the callbacks run on OkHttp's threads. A failed post is logged
    // and not retried.
    client.newCall(request).enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        Log.w(TAG, "Splunk request failed", e)
      }

      override fun onResponse(call: Call, response: Response) {
        // use closes the response even when the body is not read, which releases the connection.
        response.use {
          if (config.enableDebugLogging) {
            Log.d(TAG, it.body?.string() ?: "")
          }
        }
      }
    })
  }

  private companion object {
    const val TAG = "SplunkService"
  }
}
