/*
 * Error detail from a server response, read by Gson. It holds a code, a message, a target and an
 * optional inner error with actual and expected values. Each field is null when its key is absent.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class ServerErrorDetailsModel {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("innerError")
    private ServerInnerErrorModel serverInnerError;
    @SerializedName("target")
    private String target;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ServerInnerErrorModel getServerInnerError() {
        return serverInnerError;
    }

    public String getTarget() {
        return target;
    }
}
