package com.calsatro.arversionmanager

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class UpdateManagerFactory {

    companion object {

        /**
         * Builds an UpdateManager from the Play AppUpdateManager for the given context and an
         * AtlasVersionApi that fetches the minimum version, so callers supply only a context and
         * callbacks.
         */
        fun create(context: Context, callbacks: UpdateManagerCallbacks) : UpdateManager {
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val versionApi = AtlasVersionApi()
            return UpdateManager(appUpdateManager, versionApi, callbacks)
        }
    }

}
