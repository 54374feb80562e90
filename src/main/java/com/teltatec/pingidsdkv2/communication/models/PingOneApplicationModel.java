/*
 * Reads an application reference's id from JSON using the installed-application id key, which is
 * the plain string id.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class PingOneApplicationModel {

    @SerializedName(value = PingOneDataModel.JSON.INSTALLED_APPLICATION.INSTALLED_APP_ID)
    private String applicationId;

    public String getApplicationId() {
        return applicationId;
    }
}
