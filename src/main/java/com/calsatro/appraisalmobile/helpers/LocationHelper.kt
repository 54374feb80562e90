/*
 * Fetches one high-accuracy location fix from the fused provider for the caller's listener, only
 * when fine-location permission is granted and device location is on; isLocationEnabled checks the
 * latter per API level.
 */
package com.calsatro.appraisalmobile.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.calsatro.appraisalmobile.TSAppSingleton
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnSuccessListener

fun Context.getCurrentLocation(
    cancellationTokenSource: CancellationTokenSource,
    fusedLocationProviderClient: FusedLocationProviderClient,
    onSuccessListener: OnSuccessListener<Location>,
) {
    // If either check fails the function returns silently, so the listener never fires and the
    // caller gets no error.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED && isLocationEnabled()
    ) {
        // The token lets the caller cancel the pending request; failures are only logged and are
        // never passed to the listener.
        fusedLocationProviderClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            cancellationTokenSource.token
        ).addOnSuccessListener(onSuccessListener)
            .addOnFailureListener {
                TSAppSingleton.logEvents(it.message)
            }
    }
}

fun Context.isLocationEnabled(): Boolean {
    val locationMode: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.isLocationEnabled

    } else {
        // Before API 28 the secure location mode is read, defaulting to off when unset; any other
        // mode counts as enabled.
        val mode = Settings.Secure.getInt(
            contentResolver, Settings.Secure.LOCATION_MODE,
            Settings.Secure.LOCATION_MODE_OFF
        )
        mode != Settings.Secure.LOCATION_MODE_OFF
    }
    return locationMode
}
