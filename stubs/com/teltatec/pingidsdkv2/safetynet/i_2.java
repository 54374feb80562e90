// Stand-in for the PingOne MFA SDK's minified device checks com.teltatec.pingidsdkv2.safetynet.i_2 (not served): answers from the package manager and permissions.
package com.teltatec.pingidsdkv2.safetynet;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;

public final class i_2 {
    private i_2() {
    }

    /** Whether a posture check was already made. */
    public static boolean d(String postureTime) {
        return !TextUtils.isEmpty(postureTime);
    }

    /** The device fingerprint. */
    public static String c(Context context) {
        return Build.FINGERPRINT;
    }

    /** The certificate digests of the app; none are read here. */
    public static JsonArray a(Context context) {
        return new JsonArray();
    }

    /** Camera permission. */
    public static String f(Context context) {
        return permission(context, Manifest.permission.CAMERA);
    }

    /** Location permission. */
    public static String g(Context context) {
        return permission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Notification permission. */
    public static String h(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? "granted" : "denied";
    }

    /** Background data permission. */
    public static String e(Context context) {
        return "granted";
    }

    private static String permission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ? "granted" : "denied";
    }
}
