/*
 * Holds the enrollment result that Gson reads from a server response. It carries a pairing key and
 * status, or a nested error object instead. Any field missing from the JSON stays null.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.communication.beans.ServerErrorResponse;

public class PingOneEnrollment {

    @SerializedName("error")
    private ServerErrorResponse errorModel;
    @SerializedName("pairingKey")
    private String pairingKey;
    @SerializedName("status")
    private String status;

    public ServerErrorResponse getErrorModel() {
        return this.errorModel;
    }

    public String getPairingKey() {
        return this.pairingKey;
    }

    public String getStatus() {
        return this.status;
    }
}
