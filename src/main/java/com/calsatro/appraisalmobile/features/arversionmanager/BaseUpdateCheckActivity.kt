package com.calsatro.appraisalmobile.features.arversionmanager

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.getPackageInfoCompat
import com.calsatro.arversionmanager.UpdateManager
import com.calsatro.arversionmanager.UpdateManagerCallbacks
import com.calsatro.arversionmanager.UpdateManagerFactory
import com.calsatro.arversionmanager.UpdateType

/**
 * Matched in onActivityResult, to tell the update flow's result apart from other results.
 */
private const val UPDATE_REQUEST_CODE = 530

/**
 * Runs the update check before the screen goes on: the server's minimum version makes the store
 * update required (immediate), otherwise it is optional (flexible). currentUpdateStatus reports
 * the check in progress and updateCheckFinished is called once the app may continue.
 */
abstract class BaseUpdateCheckActivity : AppCompatActivity(), UpdateManagerCallbacks {

    /**
     * Created in onCreate and released in onDestroy, so checkForUpdate must not run before
     * onCreate.
     */
    private lateinit var updateManager: UpdateManager
    /**
     * Kept so that onActivityResult knows whether the flow that ended was a required one.
     */
    private var updateType = UpdateType.NONE

    abstract fun updateCheckFinished()

    abstract fun currentUpdateStatus(isUpdating: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateManager = UpdateManagerFactory.create(this, this)
    }

    override fun onDestroy() {
        updateManager.release()
        super.onDestroy()
    }

    protected fun checkForUpdate() {
        // Reports busy here. finishUpdateCheck reports idle again.
        currentUpdateStatus(true)
        // The long version code combines versionCode with versionCodeMajor.
        val currentVersion = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfoCompat(packageName))
        updateManager.checkForUpdate(
            currentVersion,
            AppConfig.getBasePath() + ClientConstants.URLs.APPRAISALS_VERSION_CHECK_API_URL
        )
    }

    private fun finishUpdateCheck() {
        currentUpdateStatus(false)
        updateCheckFinished()
    }

    override fun onUpdateAvailable(updateType: UpdateType) {
        // Stored before startUpdate, so the result handler sees the type of this flow.
        this.updateType = updateType
        if (updateType == UpdateType.NONE) {
            finishUpdateCheck()
            return
        }
        // For REQUIRED, updateCheckFinished is not called here. The app waits on the update or its
        // result.
        updateManager.startUpdate(this, updateType, UPDATE_REQUEST_CODE)
        // A flexible update downloads in the background, so the app goes on meanwhile.
        if (updateType == UpdateType.OPTIONAL) finishUpdateCheck()
    }

    override fun onUpdateCancelled() {}

    override fun onUpdateDownloading() {}

    override fun onUpdateInstalling() {}

    override fun onUpdateDownloaded() {
        // Installs as soon as the download ends.
        updateManager.installUpdate()
    }

    override fun onError(updateType: UpdateType) {
        // A failed check lets the app continue instead of blocking.
        finishUpdateCheck()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A required update that is cancelled or fails leaves the app closed.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != RESULT_OK && updateType == UpdateType.REQUIRED) {
            finish()
        }
    }
}
