/*
 * Takes a snapshot of permission-related state for the permissions block of the device metadata.
 * The constructor fills the four string values from separate i_2 calls and the push flag from
 * j_2.a().e(context), all at once. The object therefore reflects the state at construction and has
 * no setters to refresh it. Gson writes the values under camera, location, notification,
 * background and allowPushNotification.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.j_2;
import com.teltatec.pingidsdkv2.safetynet.i_2;

public class PermissionsModel {

    @SerializedName(value = PingOneDataModel.JSON.METADATA.PERMISSIONS.CAMERA)
    private String cameraPermission;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.PERMISSIONS.LOCATION)
    private String locationPermission;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.PERMISSIONS.NOTIFICATION)
    private String notificationPermission;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.PERMISSIONS.BACKGROUND_DATA)
    private String backgroundDataPermission;

    /**
     * This key comes from the PUSH_DATA group rather than METADATA.PERMISSIONS, yet it is written
     * inside this permissions object.
     */
    @SerializedName(value = PingOneDataModel.JSON.PUSH_DATA.PUSH_PERMISSION_ALLOW_PUSH)
    private boolean allowPushNotification;

    public PermissionsModel(Context context) {

        this.cameraPermission = i_2.f(context);
        this.locationPermission = i_2.g(context);
        this.notificationPermission = i_2.h(context);
        this.backgroundDataPermission = i_2.e(context);
        this.allowPushNotification = j_2.a().e(context);
    }

    public String getBackgroundDataPermission() {
        return backgroundDataPermission;
    }

    public String getCameraPermission() {
        return cameraPermission;
    }

    public String getLocationPermission() {
        return locationPermission;
    }

    public String getNotificationPermission() {
        return notificationPermission;
    }

    public boolean isAllowPushNotification(){
        return allowPushNotification;
    }
}
