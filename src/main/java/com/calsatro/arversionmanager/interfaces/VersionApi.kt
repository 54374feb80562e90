/*
 * Runs a job by id and delivers a string response through a callback.
 */
package com.calsatro.arversionmanager.interfaces

interface VersionApi {
    fun run(jobId: String, callback: (response: String) -> Unit)
}
