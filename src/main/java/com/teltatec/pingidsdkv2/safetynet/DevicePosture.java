/*
 * Posture payload that Gson serializes: a data string, a type string and a DevicePostureMetadata.
 * It has only setters and is nested inside PingOnePostureModel.
 */
package com.teltatec.pingidsdkv2.safetynet;

import com.google.gson.annotations.SerializedName;

public class DevicePosture {
    @SerializedName("data")
    private String data;

    @SerializedName("metadata")
    private DevicePostureMetadata metadata;

    @SerializedName("type")
    private String type;

    public void setData(String data) {
        this.data = data;
    }

    public void setMetadata(DevicePostureMetadata metadata) {
        this.metadata = metadata;
    }

    public void setType(String type) {
        this.type = type;
    }
}
