// Stand-in for the PingOne MFA SDK's minified service helper com.teltatec.pingidsdkv2.g_2 (not served): without a PingOne service every call completes at once.
package com.teltatec.pingidsdkv2;

import android.content.Context;

import com.teltatec.pingidsdkv2.communication.models.PingOnePushData;

class g_2 {

    /** Upkeep at app start. */
    void c(Context context) {
    }

    /** Refreshes the device data. */
    void g(Context context, PingOne.PingOneSDKCallback callback) {
        callback.onComplete(null);
    }

    /** Checks the device posture. */
    void E(Context context) {
        // Records only the time; no device posture is checked or sent.
        context.getSharedPreferences("pingidsdkv2.prefs", 0).edit().putString("posture_time", String.valueOf(System.currentTimeMillis())).apply();
    }

    /** Approves a push authentication. */
    void n(Context context, String authenticationMethod, PingOnePushData pushData, PingOne.PingOneSDKCallback callback) {
        callback.onComplete(null);
    }

    /** Denies a push authentication. */
    void j(Context context, PingOnePushData pushData, PingOne.PingOneSDKCallback callback) {
        callback.onComplete(null);
    }
}
