/*
 * Request that sends a new push token to /installedApplications/{id}/updatePushToken.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class UpdatePushTokenRequest extends Request {

    /**
     * The %s takes installedApplicationId; a null id becomes the text null in the path, as
     * String.format writes it.
     */
    private static final String SERVICE_POSTFIX_BASE = "/installedApplications/%s/updatePushToken";

    /**
     * It has no annotation, so Gson also serializes it under this Java name.
     */
    private String installedApplicationId;

    @SerializedName("pushToken")
    private String pushToken;

    public UpdatePushTokenRequest(Context context, String installedApplicationId, String pushToken) {
        super(context);
        this.installedApplicationId = installedApplicationId;
        this.pushToken = pushToken;
    }

    public String getInstalledApplicationId() {
        return installedApplicationId;
    }

    public String getPushToken() {
        return pushToken;
    }

    @Override
    public String getServicePostfix() {
        return String.format(SERVICE_POSTFIX_BASE, installedApplicationId);
    }

    public void setPushToken(String pushToken){
        this.pushToken = pushToken;
    }

    @Override
    public String getRequestType() {
        return "update_push_token";
    }
}
