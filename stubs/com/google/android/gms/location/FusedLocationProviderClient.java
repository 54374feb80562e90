// Stand-in for com.google.android.gms:play-services-location (not served): FusedLocationProviderClient,
// answered from the platform LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known fix of the enabled providers, or else the next fix of the best enabled
     * provider (GPS first for high accuracy); null when no provider is enabled or on cancellation.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        final TaskCompletionSource<Location> result = new TaskCompletionSource<>();
        try {
            List<String> providers = locationManager.getProviders(true);
            Location best = null;
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            // Any last-known fix ends the call, whatever its age, whereas the public client
            // returns a cached fix only when it is recent enough.
            if (best != null || providers.isEmpty()) {
                result.setResult(best);
                return result.getTask();
            }
            // Only high accuracy counts, and only to pick GPS; other priorities take the first
            // enabled provider.
            String provider = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                    && providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : providers.get(0);
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    result.trySetResult(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            if (token != null) {
                token.onCanceledRequested(() -> {
                    locationManager.removeUpdates(listener);
                    result.trySetResult(null);
                });
            }
        } catch (SecurityException e) {
            result.trySetException(e);
        }
        return result.getTask();
    }
}
