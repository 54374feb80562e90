/*
 * Assembles a short-lived request body and serializes it with Gson. Each instance gets a random
 * UUID request id and an expiry two minutes after creation. The constructor then takes the
 * fingerprint, application id and device id from i_2 and j_2. The metadata block carrying the
 * bundle id is created only when j_2.a().B(context) returns null; otherwise it stays null and Gson
 * leaves out the metadata key.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.j_2;
import com.teltatec.pingidsdkv2.safetynet.i_2;

import java.util.UUID;

public class MobilePayload {
    @SerializedName(value = PingOneDataModel.JSON.JOSE_BODY.JWT_ID)
    private String requestId = UUID.randomUUID().toString();

    @SerializedName(value = PingOneDataModel.JSON.JOSE_BODY.EXPIRES_AT)
    private long expiresAt = System.currentTimeMillis() + 2 * 60 *1000;

    @SerializedName(value = PingOneDataModel.JSON.METADATA_CLASS)
    private MobilePayloadMetaData mobilePayloadMetaData;

    @SerializedName(value = PingOneDataModel.JSON.JOSE_BODY.FINGERPRINT)
    private String deviceFingerPrint;

    @SerializedName(value = PingOneDataModel.JSON.JOSE_BODY.APPLICATION_ID)
    private String applicationId;

    @SerializedName(value = PingOneDataModel.JSON.JOSE_BODY.DEVICE_ID)
    private String deviceId;


    public MobilePayload(Context context){
        if (j_2.a().B(context) == null){
            mobilePayloadMetaData = new MobilePayloadMetaData();
            // This assignment writes a package-private field directly, which compiles only while
            // MobilePayloadMetaData and MobilePayloadApplication stay in this package.
            mobilePayloadMetaData.mobilePayloadApplication.applicationBundleId = context
                    .getPackageName();
        }
            // These three assignments run whatever the branch above decided, despite their extra
            // indentation.
            deviceFingerPrint = i_2.c(context);
            applicationId = j_2.a().m(context);
            deviceId = j_2.a().u(context);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getDeviceFingerPrint() {
        return deviceFingerPrint;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public MobilePayloadMetaData getMobilePayloadMetaData() {
        return mobilePayloadMetaData;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * The request id and expiry were fixed at construction, so serializing the same object again
     * reuses them.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }

}
