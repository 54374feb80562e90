/*
 * Gson model of a push payload with "apps" and "PingOne" string keys. getPushData returns the
 * "PingOne" string, or null if that key is absent.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class PingOnePushDataModel{

    //region Private Fields
    @SerializedName("apps")
    private String appsData;
    @SerializedName("PingOne")
    private String pushDataEncoded;
    //endregion

    //region Functions
    public String getPushData() {
        return pushDataEncoded;
    }
    //endregion
}
