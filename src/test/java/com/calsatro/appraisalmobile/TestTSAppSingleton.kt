package com.calsatro.appraisalmobile

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.calsatro.appraisalmobile.providers.RetrofitProvider
import com.google.android.gms.maps.internal.StandInMapRenderer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric's stand-in for the app under test (it picks "Test" + the manifest's Application by name).
 * Android starts the manifest's content providers (androidx.startup, Firebase, PingOne, ...) before
 * Application.onCreate; Robolectric does not, so this does it first, in initOrder, then starts the app.
 * Its package manager answers getApplicationIcon only for registered icons: the manifest's icon is registered first.
 */
class TestTSAppSingleton : TSAppSingleton() {
    override fun onCreate() {
        // Retrofit posts its callbacks to the main thread only on "Dalvik", as on a device (the profile library's screens need it).
        System.setProperty("java.vm.name", "Dalvik")
        AppDriver.startBackend()
        // Stand-ins (README) for the flags server (Split's localhost mode, reading this file) and the map renderer.
        System.setProperty("split.flags.file", "stubs/split/flags.properties")
        StandInMapRenderer.install()
        // Each test is a new start of the app, but Robolectric keeps static caches within a sandbox: empty the
        // shared Retrofit client, whose interceptor holds the previous app's token store.
        RetrofitProvider.retrofits = null
        // The field is private and set with a null receiver, which works only for a static field.
        RetrofitProvider::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.set(null, null)
        // Higher initOrder first, as Android orders them; sortedByDescending is stable, so equal
        // values keep the manifest's order.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        shadowOf(packageManager).setApplicationIcon(packageName, getDrawable(applicationInfo.icon))
        // Last, so the app starts with its providers and its icon in place, as on a device.
        super.onCreate()
    }
}
