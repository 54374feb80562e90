/*
 * Gson fills the three fields by their annotated JSON names. There are no setters, and keys absent
 * from the entry stay null.
 */
package com.calsatro.tsoauthservices.ping.models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the details list of an error response.
 */
public class ErrorDetails {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("userMessage")
    private String userMessage;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUserMessage() {
        return userMessage;
    }
}
