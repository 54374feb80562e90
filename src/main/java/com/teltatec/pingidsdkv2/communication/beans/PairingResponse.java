/*
 * Gson target for the pairing reply, carrying the pairing id and status, the server's public key,
 * the TOTP model, and the device and installed-application data.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.communication.models.InstalledApplicationModel;
import com.teltatec.pingidsdkv2.communication.models.MobileDeviceData;
import com.teltatec.pingidsdkv2.communication.models.OTPModel;

/**
 * Extends Response, so fields declared there are filled from the same JSON.
 */
public class PairingResponse extends Response {

    @SerializedName("mobileDevice")
    private MobileDeviceData mobileDeviceData;

    @SerializedName("installedApplication")
    private InstalledApplicationModel installedApplicationModel;

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    /**
     * Kept as the raw string from the JSON; any decoding is left to the caller.
     */
    @SerializedName("serverPublicKey")
    private String serverPublicKey;

    @SerializedName("totp")
    private OTPModel totp;

    public String getId() {
        return id;
    }

    public InstalledApplicationModel getInstalledApplicationModel() {
        return installedApplicationModel;
    }

    public MobileDeviceData getMobileDeviceData() {
        return mobileDeviceData;
    }

    public OTPModel getOTPModel() {
        return totp;
    }

    public String getServerPublicKey() {
        return serverPublicKey;
    }

    public String getStatus() {
        return status;
    }
}
