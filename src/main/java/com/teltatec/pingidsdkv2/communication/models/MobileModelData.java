/*
 * Carries the device model for JSON. The model name is fixed to Build.MODEL when the object is
 * created and cannot change, while the marketing name starts null and is set only through
 * setMarketingName.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class MobileModelData {

    @SerializedName(value = PingOneDataModel.JSON.METADATA.MODEL.MODEL_NAME)
    private final String modelName = Build.MODEL;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.MODEL.MODEL_MARKETING_NAME)
    private String marketingName;

    public void setMarketingName(String deviceNameMarketing) {
        this.marketingName = deviceNameMarketing;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public String getModelName() {
        return modelName;
    }
}
