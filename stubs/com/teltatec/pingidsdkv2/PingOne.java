// Stand-in for the PingOne MFA SDK's entry class com.teltatec.pingidsdkv2.PingOne (not served): no PingOne service; pairing, tokens and pushes are handled on the device.
package com.teltatec.pingidsdkv2;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.teltatec.pingidsdkv2.communication.models.MobilePayload;

import java.nio.charset.StandardCharsets;

public final class PingOne {

    public interface PingOneSDKCallback {
        void onComplete(PingOneSDKError error);
    }

    public interface PingOneSDKPairingCallback extends PingOneSDKCallback {
    }

    public interface PingOneGetInfoCallback {
        void onComplete(JsonObject publicJson, PingOneSDKError error);
    }

    public interface PingOnePairingObjectCallback {
        void onComplete(PairingObject pairingObject, PingOneSDKError error);
    }

    public interface PingOneNotificationCallback {
        void onComplete(NotificationObject notificationObject, PingOneSDKError error);
    }

    private PingOne() {
    }

    public static String generateMobilePayload(Context context) {
        return Base64.encodeToString(new MobilePayload(context).toJsonString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static void processIdToken(String idToken, PingOnePairingObjectCallback callback) {
        callback.onComplete(idToken == null ? null : new PairingObject(idToken), null);
    }

    /**
     * The key is only stored on the device and pairing always succeeds, whereas the PingOne SDK
     * sends it to its service, which can reject it.
     */
    public static void pair(Context context, String pairingKey, PingOneSDKCallback callback) {
        j_2.a().D(context, pairingKey);
        callback.onComplete(null);
    }

    /**
     * The token is only stored locally rather than registered with a PingOne service.
     */
    public static void setDeviceToken(Context context, String token, PingOneSDKCallback callback) {
        j_2.a().n(context, token);
        callback.onComplete(null);
    }

    /**
     * No push comes from a PingOne service here, so no message is one of its notifications.
     */
    public static void processRemoteNotification(Context context, RemoteMessage remoteMessage, PingOneNotificationCallback callback) {
        callback.onComplete(null, null);
    }

    public static void getInfo(Context context, PingOneGetInfoCallback callback) {
        JsonObject info = new JsonObject();
        info.addProperty("deviceId", j_2.a().u(context));
        info.addProperty("paired", j_2.a().B(context) != null);
        callback.onComplete(info, null);
    }
}
