/*
 * Gson fills these read-only fields from one device entry by the annotated JSON names. String keys
 * absent from the entry stay null.
 */
package com.calsatro.tsoauthservices.ping.models;

import com.google.gson.annotations.SerializedName;

/**
 * One MFA device as listed in a flow response.
 */
public class Device {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("target")
    private String target;
    /**
     * A primitive, so it reads as false rather than null when the key is absent.
     */
    @SerializedName("usable")
    private boolean usable;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public boolean isUsable() {
        return usable;
    }
}
