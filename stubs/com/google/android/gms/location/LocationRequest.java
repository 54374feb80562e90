// Stand-in for com.google.android.gms:play-services-location (not served): LocationRequest priorities.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private LocationRequest() {
    }
}
