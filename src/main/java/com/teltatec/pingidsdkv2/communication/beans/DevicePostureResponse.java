/*
 * Gson target for a posture reply; postureExpirationTime is read into a long that stays 0 when the
 * field is absent.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import com.google.gson.annotations.SerializedName;

public class DevicePostureResponse {

    @SerializedName("postureExpirationTime")
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
