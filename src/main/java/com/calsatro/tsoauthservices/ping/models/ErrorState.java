/*
 * CommunicationTask fills this with Gson from a non-2xx response body. Fields absent from that
 * body stay null, and details is null when the body has no details array.
 */
package com.calsatro.tsoauthservices.ping.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a rejected request: an OAuth error (error) or a flow error (code, message, userMessage,
 * details).
 */
public class ErrorState {

    @SerializedName("error")
    private String error;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("userMessage")
    private String userMessage;
    @SerializedName("details")
    private ErrorDetails[] details;

    public String getError() {
        return error;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public ErrorDetails[] getDetails() {
        return details;
    }

    @Override
    public String toString() {
        // Gson leaves null fields out by default. For example, an error with only error
        // "invalid_grant" prints as {"error":"invalid_grant"}.
        return new Gson().toJson(this);
    }
}
