/*
 * Gson target that reads the "id" of a user object into userId and ignores every other key.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class PingOneUserModel {

    @SerializedName("id")
    private String userId;

    public String getUserId() {
        return this.userId;
    }
}
