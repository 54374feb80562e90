/*
 * Gson target for the devices reply, holding the device array, the TOTP model, the
 * shouldInvalidatePosture flag and the JSON object under public, each exposed through a getter.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.communication.models.OTPModel;
import com.teltatec.pingidsdkv2.communication.models.PingOneDeviceModel;

public class DevicesResponse {

    @SerializedName("devices")
    private PingOneDeviceModel[] devices;
    @SerializedName("totp")
    private OTPModel totp;
    /**
     * Stored under the Java name shouldResetCache; it reads false when the reply omits the field.
     */
    @SerializedName("shouldInvalidatePosture")
    private boolean shouldResetCache;
    @SerializedName("public")
    private JsonObject users;

    public PingOneDeviceModel[] getDevices() {
        return devices;
    }

    public OTPModel getOTPModel() {
        return totp;
    }

    public JsonObject getUsers(){
        return users;
    }

    public boolean isShouldResetCache(){
        return shouldResetCache;
    }
}
