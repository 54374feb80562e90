/*
 * Header for log uploads with its own jti, exp and iat. dvc, fnp, iss, sha256 and supportId come
 * from setters and stay null, and so out of the JSON, until they are set.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SendLogsRequestHeader extends PingOneHeader {

    @SerializedName("jti")
    private final String jti = UUID.randomUUID().toString();

    /**
     * exp and iat each read the clock separately, so exp can be slightly more than 120000 ms after
     * iat.
     */
    @SerializedName("exp")
    private final long exp = System.currentTimeMillis() + 120000;

    @SerializedName("iat")
    private final long iat = System.currentTimeMillis();

    @SerializedName("dvc")
    private String dvc;

    @SerializedName("fnp")
    private String fnp;

    @SerializedName("iss")
    private String iss;

    @SerializedName("sha256")
    private String sha256;

    @SerializedName("supportId")
    private String supportId;

    public void setDvc(String dvc) {
        this.dvc = dvc;
    }

    public void setFnp(String fnp) {
        this.fnp = fnp;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }

}
