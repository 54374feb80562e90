/*
 * Holds an installed application's id and push token, mapped to the JSON keys id and pushToken.
 * Only the push token has a setter, so in this class the id is set only by deserialization.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class InstalledApplicationModel {

    @SerializedName(value = PingOneDataModel.JSON.INSTALLED_APPLICATION.INSTALLED_APP_ID)
    private String installedApplicationId;

    @SerializedName(value = PingOneDataModel.JSON.INSTALLED_APPLICATION.INSTALLED_APP_PUSH_TOKEN)
    private String installedApplicationPushToken;


    public String getInstalledApplicationId() {
        return installedApplicationId;
    }

    public String getInstalledApplicationPushToken() {
        return installedApplicationPushToken;
    }

    public void setInstalledApplicationPushToken(String installedApplicationPushToken) {
        this.installedApplicationPushToken = installedApplicationPushToken;
    }

}
