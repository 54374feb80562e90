package com.calsatro.arversionmanager

/**
 * Receives availability, download progress, cancellation, completion and error events from
 * UpdateManager.
 */
interface UpdateManagerCallbacks {
    fun onUpdateAvailable(updateType: UpdateType)
    fun onUpdateCancelled()
    fun onUpdateDownloading()
    fun onUpdateInstalling()
    fun onUpdateDownloaded()
    fun onError(updateType: UpdateType)
}
