/*
 * Decides whether an app update is required or optional and drives the Play in-app update flow.
 * checkForUpdate asks the VersionApi for a minimum version and compares it with currentVersion to
 * choose REQUIRED or OPTIONAL. It then queries Play for AppUpdateInfo and reports availability
 * through the callbacks. startUpdate reuses the stored AppUpdateInfo, so it needs a completed
 * check first. Flexible updates register an install-state listener that forwards progress; release
 * unregisters that listener if one exists.
 */
package com.calsatro.arversionmanager

import android.app.Activity
import com.calsatro.arversionmanager.interfaces.VersionApi
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener

class UpdateManager(private val appUpdateManager: AppUpdateManager,
                    private val versionApi: VersionApi,
                    private val callbacks: UpdateManagerCallbacks) {

    private lateinit var appUpdateInfo: AppUpdateInfo
    private lateinit var updateListener: InstallStateUpdatedListener

    private fun checkApi(currentVersion: Long, url: String, result: (UpdateType) -> Unit) {
        versionApi.run(url) { response ->
            val minAllowedVersion = try {
                response.toLong()
            } catch (e: Exception) {
                0L
            }

            if (minAllowedVersion > currentVersion) {
                result(UpdateType.REQUIRED)
            } else {
                result(UpdateType.OPTIONAL)
            }
        }
    }

    private fun checkPlayStore(updateType: UpdateType) {
        appUpdateManager.appUpdateInfo.apply {
            addOnSuccessListener {
                onUpdateInfoAvailable(it, updateType)
            }

            addOnFailureListener {
                // A failed Play query is reported as an error of type NONE.
                callbacks.onError(UpdateType.NONE)
            }
        }
    }

    /**
     * REQUIRED maps to IMMEDIATE; OPTIONAL and NONE both map to FLEXIBLE.
     */
    private fun getAppUpdateType(updateType: UpdateType) = if (updateType == UpdateType.REQUIRED) {
        IMMEDIATE
    } else {
        FLEXIBLE
    }

    private fun onInstallStateChanged(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING, InstallStatus.PENDING -> {
                callbacks.onUpdateDownloading()
            }
            InstallStatus.CANCELED -> {
                // CANCELED, DOWNLOADED and INSTALLED unregister the listener; FAILED and UNKNOWN
                // report an error but leave it registered.
                appUpdateManager.unregisterListener(updateListener)
                callbacks.onUpdateCancelled()
            }
            InstallStatus.DOWNLOADED -> {
                appUpdateManager.unregisterListener(updateListener)
                callbacks.onUpdateDownloaded()
            }
            InstallStatus.FAILED, InstallStatus.UNKNOWN -> {
                callbacks.onError(UpdateType.OPTIONAL)
            }
            InstallStatus.INSTALLED -> {
                appUpdateManager.unregisterListener(updateListener)
            }
            InstallStatus.INSTALLING -> {
            }
            else -> {
                appUpdateManager.unregisterListener(updateListener)
                callbacks.onError(UpdateType.OPTIONAL)
            }
        }
    }

    private fun onUpdateInfoAvailable(info: AppUpdateInfo, updateType: UpdateType) {
        // Kept for startUpdate, which fails without it.
        appUpdateInfo = info
        val appUpdateType = getAppUpdateType(updateType)
        // If a required update cannot use IMMEDIATE, NONE is reported; it does not fall back to
        // FLEXIBLE.
        if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
            if (appUpdateType == IMMEDIATE) {
                callbacks.onUpdateAvailable(UpdateType.REQUIRED)
            } else {
                callbacks.onUpdateAvailable(UpdateType.OPTIONAL)
            }
        } else {
            callbacks.onUpdateAvailable(UpdateType.NONE)
        }
    }

    fun checkForUpdate(currentVersion: Long, versionApiUrl: String) {
        checkApi(currentVersion, versionApiUrl) { updateType ->
            checkPlayStore(updateType)
        }
    }

    fun installUpdate() {
        // Finishes a flexible update once the listener has reported DOWNLOADED.
        appUpdateManager.completeUpdate()
    }

    fun release() {
        // A listener exists only after a flexible startUpdate.
        if (!::updateListener.isInitialized) return
        appUpdateManager.unregisterListener(updateListener)
    }

    fun startUpdate(activity: Activity, updateType: UpdateType, requestCode: Int) {
        // Without a successful prior check there is no update info, so the requested type is
        // reported back as an error.
        if (!::appUpdateInfo.isInitialized) {
            callbacks.onError(updateType)
            return
        }

        val appUpdateType = getAppUpdateType(updateType)
        if (appUpdateType == FLEXIBLE) {
            updateListener = InstallStateUpdatedListener { state -> onInstallStateChanged(state) }
            appUpdateManager.registerListener(updateListener)
        }

        appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                appUpdateType,
                activity,
                requestCode
        )
    }

}
