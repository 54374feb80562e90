/*
 * Request that completes a pairing by sending an otp to /pairings/{pairingId}.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class FinalizePairingRequest extends Request {

    /**
     * It has no SerializedName, but Gson still writes it to the JSON as pairingId; it also fills
     * the path.
     */
    private final String pairingId;
    @SerializedName("otp")
    private final String otp;

    public FinalizePairingRequest(Context context, String pairingId, String otp) {
        super(context);
        this.pairingId = pairingId;
        this.otp = otp;
    }

    @Override
    public String getServicePostfix() {
        return String.format("/pairings/%s", pairingId);
    }

    @Override
    public String getRequestType() {
        return "finalizePairing";
    }
}
