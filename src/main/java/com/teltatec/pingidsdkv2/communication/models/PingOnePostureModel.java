/*
 * Request body that Gson serializes to report device posture: the app's certificate digests, its
 * package name, a nonce and the DevicePosture object. The class has only setters, so callers fill
 * each field before serializing. A field left unset stays null, and Gson omits null fields by
 * default.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.safetynet.DevicePosture;

public class PingOnePostureModel {
    /**
     * Held as a Gson JsonArray, so the digests are written out as a JSON array exactly as the
     * caller supplied them.
     */
    @SerializedName("apkCertificateDigestSha256")
    private JsonArray apkCertificateDigestSha256;

    @SerializedName("apkPackageName")
    private String apkPackageName;

    @SerializedName("nonce")
    private String nonce;

    @SerializedName("posture")
    private DevicePosture posture;

    public void setApkCertificateDigestSha256(JsonArray apkCertificateDigestSha256) {
        this.apkCertificateDigestSha256 = apkCertificateDigestSha256;
    }

    public void setApkPackageName(String apkPackageName) {
        this.apkPackageName = apkPackageName;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPosture(DevicePosture posture) {
        this.posture = posture;
    }
}
