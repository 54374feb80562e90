/*
 * Request that checks an otp at /installedApplications/{installedAppId}/checkOtp.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class TestOtpRequest extends Request {

    @SerializedName("otp")
    private final String otp;

    /**
     * It has no annotation and is package-private, yet Gson still writes it as installedAppId next
     * to otp.
     */
    String installedAppId;

    public TestOtpRequest(Context context, String otp, String installedAppId) {
        super(context);
        this.installedAppId = installedAppId;
        this.otp = otp;
    }

    @Override
    public String getServicePostfix() {
        return String.format("/installedApplications/%s/checkOtp", installedAppId);
    }

    @Override
    public String getRequestType() {
        return "testOtp";
    }
}
