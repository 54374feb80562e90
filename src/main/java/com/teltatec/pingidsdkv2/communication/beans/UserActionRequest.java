/*
 * Request recording a user action and method, sent to a URL the caller supplies.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class UserActionRequest extends Request {

    @SerializedName("action")
    private String userAction;

    @SerializedName("method")
    private String method;

    /**
     * Returned as the service postfix and also serialized by Gson as url; until setUrl runs,
     * getServicePostfix returns null.
     */
    private String url;

    public UserActionRequest(Context context) {
        super(context);
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String getServicePostfix() {
        return url;
    }

    public String getUserAction() {
        return userAction;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    @Override
    public String getRequestType() {
        return "user_action";
    }
}
