/*
 * Gson target for one-time passcode settings under the keys secret and windowStepSize. It has no
 * setters, and a missing step size reads as 0.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class OTPModel {
    @SerializedName(value = PingOneDataModel.JSON.OTP_MODEL.SECRET)
    String secret;

    @SerializedName(value = PingOneDataModel.JSON.OTP_MODEL.WINDOW_STEP_SIZE)
    int windowStepSize;

    public String getSecret() {
        return secret;
    }

    public int getWindowStepSize() {
        return windowStepSize;
    }
}
