package com.calsatro.appraisalmobile

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * Robolectric's stand-in for the app under test (it picks "Test" + the manifest's Application by name).
 * Android starts the manifest's content providers (androidx.startup, Firebase, PingOne, ...) before
 * Application.onCreate; Robolectric does not, so this does it first, in initOrder, then starts the app.
 */
class TestTSAppSingleton : TSAppSingleton() {
    override fun onCreate() {
        AppDriver.startBackend()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        super.onCreate()
    }
}
