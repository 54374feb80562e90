/*
 * Reports the operating system for JSON. The constructor fixes the type to ANDROID and the version
 * to Build.VERSION.RELEASE, for example 13, and no setters exist to change either value.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class OsData {
    private static final String OS_TYPE_ANDROID = "ANDROID";

    @SerializedName(value = PingOneDataModel.JSON.METADATA.OS.OS_TYPE)
    private String osType;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.OS.OS_VERSION)
    private String osVersion;

    public OsData(){
        osType = OS_TYPE_ANDROID;
        osVersion = Build.VERSION.RELEASE;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }
}
