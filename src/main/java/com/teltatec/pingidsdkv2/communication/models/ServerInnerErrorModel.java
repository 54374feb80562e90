/*
 * Inner part of a server error detail. It pairs the actual value with the expected value, and Gson
 * leaves either one null if its key is absent.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class ServerInnerErrorModel {

    @SerializedName("actual")
    private String actual;
    @SerializedName("expected")
    private String expected;

    public String getActual() {
        return actual;
    }

    public String getExpected() {
        return expected;
    }
}
