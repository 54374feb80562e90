// Stand-in for the PingOne MFA SDK's minified store com.teltatec.pingidsdkv2.j_2 (not served): keeps the SDK's values in its prefs file.
package com.teltatec.pingidsdkv2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

public final class j_2 {

    private static final j_2 INSTANCE = new j_2();

    public static j_2 a() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pingidsdkv2.prefs", 0);
    }

    /** Stores the push token. */
    public void n(Context context, String token) {
        prefs(context).edit().putString("push_token", token).apply();
    }

    /** The push token. */
    public String k(Context context) {
        return prefs(context).getString("push_token", null);
    }

    /** The application id. */
    public String m(Context context) {
        return context.getPackageName();
    }

    /** The device id, made once. */
    public synchronized String u(Context context) {
        String deviceId = prefs(context).getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs(context).edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }

    /** The device's marketing name. */
    public String w(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** Whether the user allows notifications. */
    public boolean e(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Stores the pairing key of a paired device. */
    public void D(Context context, String pairingKey) {
        prefs(context).edit().putString("pairing_key", pairingKey).apply();
    }

    /** The pairing key, null while the device is not paired. */
    public String B(Context context) {
        return prefs(context).getString("pairing_key", null);
    }

    /** The time of the last device posture check. */
    public String C(Context context) {
        return prefs(context).getString("posture_time", null);
    }
}
