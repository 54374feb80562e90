/*
 * Describes the mobile device under the JSON keys id, publicKey and marketingName. The public key
 * is filled from a_2.e() when the object is created, while the id and marketing name stay null
 * until their setters are called. Setters can replace all three values afterwards.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.n.a_2;

public class MobileDeviceData {
    @SerializedName(value = PingOneDataModel.JSON.METADATA.MOBILE_DEVICE.MOBILE_DEVICE_ID)
    private String mobileDeviceId;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.MOBILE_DEVICE.PUBLIC_KEY)
    private String publicKey;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.MOBILE_DEVICE.MOBILE_DEVICE_MARKETING_NAME)
    private String marketingName;

    public MobileDeviceData() {
        publicKey = a_2.e();
    }

    public String getMarketingName() {
        return marketingName;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
