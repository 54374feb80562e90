/*
 * Gson target that keeps only the "id" of an environment object and ignores every other key.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class PingOneEnvironmentModel {
    @SerializedName("id")
    private String id;

    public String getId() {
        return this.id;
    }
}
