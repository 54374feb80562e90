/*
 * Request body for the /devicePosture endpoint, serialized by Gson with the common Request fields
 * plus a nonce, a posture, and the app's package name and certificate digest list.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.safetynet.DevicePosture;
import com.teltatec.pingidsdkv2.safetynet.i_2;

public class DevicePostureRequest  extends Request {

    @SerializedName("nonce")
    private String nonce;

    @SerializedName("posture")
    private DevicePosture posture;

    @SerializedName("apkPackageName")
    private final String apkPackageName;

    @SerializedName("apkCertificateDigestSha256")
    private final JsonArray apkCertificateDigestSha256;

    /**
     * The package name and the digest array from i_2.a are fixed here. The nonce and posture stay
     * null until their setters run, and Gson leaves null fields out of the JSON by default.
     */
    public DevicePostureRequest(Context context) {
        super(context);
        apkPackageName = context.getPackageName();
        apkCertificateDigestSha256 = i_2.a(context);
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPosture(DevicePosture posture) {
        this.posture = posture;
    }

    @Override
    public String getServicePostfix() {
        return "/devicePosture";
    }

    @Override
    public String getRequestType() {
        return "devicePosture";
    }
}
