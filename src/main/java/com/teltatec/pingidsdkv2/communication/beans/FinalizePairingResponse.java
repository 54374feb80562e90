/*
 * Gson target for the finalize-pairing reply. Both fields stay null when the reply omits them, so
 * getAuthenticators can return null rather than an empty list.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.communication.models.AuthenticatorModel;

import java.util.ArrayList;

public class FinalizePairingResponse {

    @SerializedName("status")
    String status;

    @SerializedName("authenticators")
    ArrayList<AuthenticatorModel> authenticators;

    public ArrayList<AuthenticatorModel> getAuthenticators() {
        return authenticators;
    }

    public String getStatus() {
        return status;
    }
}
