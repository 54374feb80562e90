/*
 * Fetches a remote config URL with OkHttp on a background thread, reads the "Value" string from
 * the JSON body and passes it to the callback on the UI thread. A network exception, a non-success
 * response, a missing body or malformed JSON all end with API_FAILED being passed instead.
 */
package com.calsatro.arversionmanager

import com.calsatro.arversionmanager.interfaces.VersionApi
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONException
import org.json.JSONObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

const val API_FAILED = "Failed"

private const val FIELD_FORCE_UPDATE_VERSION = "Value"

class AtlasVersionApi : VersionApi {

    override fun run(remoteConfigUrl: String, callback: (String) -> Unit) {
        doAsync {
            var forceUpdateVersion: String? = null
            try {
                val request = Request.Builder().url(remoteConfigUrl)
                    .get()
                    .build()
                val client = OkHttpClient()
                val call = client.newCall(request)
                val response = call.execute()
                forceUpdateVersion = getForceUpdateVersion(response)
            } catch (e: Exception) {
            }

            uiThread {
                // The callback runs exactly once per call, with either the fetched value or
                // API_FAILED.
                forceUpdateVersion?.let { callback(it) } ?: callback(API_FAILED)
            }
        }
    }

    @Throws(JSONException::class)
    internal fun getForceUpdateVersion(response: Response?): String? {
        return if (response != null && response.isSuccessful) {
            val body = response.body ?: return null
            // A JSONException from a non-JSON body or a missing "Value" key is caught in run.
            val bodyJson = JSONObject(body.string())
            bodyJson.getString(FIELD_FORCE_UPDATE_VERSION)
        } else {
            null
        }
    }

}
