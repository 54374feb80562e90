package com.teltatec.pingidsdkv2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.teltatec.pingidsdkv2.communication.models.PingOnePushData;

/**
 * Representation of a push notification for PingOne integration.
 * <p>
 * Instances of this class should only be created by the SDK.
 */
@Keep
public class NotificationObject implements Parcelable {

    /**
     * Parsed once from the push payload in the constructor; every getter below dereferences it, so
     * a null or empty payload leaves it null and they throw.
     */
    private PingOnePushData pingOnePushData;

    /**
     * Class constructor.
     * <p>
     * Instances of this class should only be created by the SDK.
     *
     * @param data The data about this notification.
     */
    public NotificationObject(String data) {
        // A fresh Gson per instance; the JSON field names must match PingOnePushData's mapping or
        // fields stay null.
        pingOnePushData = new Gson().fromJson(data, PingOnePushData.class);
    }

    /**
     * Approve an authentication request.
     * <p>
     * Call this method when the user approves an authentication request.
     *
     * @param context The application context.
     * @param authenticationMethod The authentication method the user used to approve the request.
     * @param callback The completion handler for approving the authentication request.
     */
    public void approve(Context context, String authenticationMethod, final PingOne.PingOneSDKCallback callback) {
        // The chosen authentication method is passed through with the parsed push data; the
        // callback reports the outcome.
        new g_2().n(context, authenticationMethod, pingOnePushData, callback);
    }

    /**
     * Approve an authentication request.
     * <p>
     * Call this method when the user approves an authentication request.
     *
     * @param context The application context.
     * @param callback The completion handler for approving the authentication request.
     */
    @Deprecated
    public void approve(Context context, final PingOne.PingOneSDKCallback callback) {
        // Older callers carry no authentication method, so the fixed string "N/A" is sent in its
        // place.
        this.approve(context, "N/A", callback);
    }

    /**
     * Deny an authentication request.
     * <p>
     * Call this method when the user denies an authentication request.
     *
     * @param context The application context.
     * @param callback The completion handler for denying the authentication request.
     */
    public void deny(Context context, final PingOne.PingOneSDKCallback callback) {
        new g_2().j(context, pingOnePushData, callback);
    }

    /**
     * Get the client context.
     *
     * @return The client context.
     */
    public String getClientContext() {
        return pingOnePushData.getClientContext();
    }

    /**
     * Get push type
     *
     * @return The push type.
     */
    String getPushType() {
        return pingOnePushData.getPushType();
    }

    /**
     * Get the timeout duration for the authentication request.
     *
     * @return The timeout duration, in seconds.
     */
    public int getTimeoutDuration() {
        // All three timeout parts must be present; a missing one falls back to the default below
        // rather than throwing on unboxing.
        if (pingOnePushData.getTimeout() != null && pingOnePushData.getTimeout().getDuration() != null && pingOnePushData.getTimeout().getStartedAt() != null) {
            // The remaining milliseconds are divided before the (int) cast, and an expired
            // request yields 0.
            return Math.max(0, (int) ((pingOnePushData.getTimeout().getStartedAt() + pingOnePushData.getTimeout().getDuration() * 1000 - System.currentTimeMillis()) / 1000));
        }
        // Used whenever the payload has no complete timeout block.
        return 45; //Default timeout duration
    }

    /**
     * Check whether this is a test push.
     *
     * @return True if this is a test (dry) push.
     */
    public boolean isTest() {
        // Compared case-insensitively, so "DRY" also counts as a test push; a null push type
        // throws here.
        return pingOnePushData.getPushType().equalsIgnoreCase("dry");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the object with a type tag, so PingOnePushData must itself be a type
        // Parcel.writeValue accepts or writing throws.
        dest.writeValue(this.pingOnePushData);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order.
     */
    protected NotificationObject(Parcel in) {
        // The class loader is needed so readValue can rebuild PingOnePushData.
        this.pingOnePushData = (PingOnePushData) in.readValue(PingOnePushData.class.getClassLoader());
    }

    public static final Creator<NotificationObject> CREATOR = new Creator<NotificationObject>() {
        @Override
        public NotificationObject createFromParcel(Parcel source) {
            return new NotificationObject(source);
        }

        @Override
        public NotificationObject[] newArray(int size) {
            return new NotificationObject[size];
        }
    };
}
