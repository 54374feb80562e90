/*
 * Common base for the request beans. Each instance gets a random jti, an exp two minutes ahead,
 * and fnp, iss and dvc values read at construction. Subclasses supply their endpoint suffix and
 * type, and toJsonString writes the whole object, subclass fields included.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.j_2;
import com.teltatec.pingidsdkv2.safetynet.i_2;

import java.util.UUID;

public abstract class Request {

    @SerializedName("jti")
    private final String requestId = UUID.randomUUID().toString();

    /**
     * Set once per instance: with creation at time t in milliseconds, exp is t + 120000, which is
     * two minutes later.
     */
    @SerializedName("exp")
    private final long expiresAt = System.currentTimeMillis() + 120000;

    @SerializedName("fnp")
    private String fingerprint;

    @SerializedName("iss")
    private String applicationId;

    @SerializedName("dvc")
    private String deviceId;

    /**
     * Package-private, so only classes in this package can build requests.
     */
    Request(Context context) {
        this.fingerprint = i_2.c(context);
        this.applicationId = j_2.a().m(context);
        this.deviceId = j_2.a().u(context);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public abstract String getRequestType();

    public abstract String getServicePostfix();

    public String toJsonString(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
