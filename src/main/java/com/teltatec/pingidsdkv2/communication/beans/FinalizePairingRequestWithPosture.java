/*
 * Finalize-pairing request that adds a posture model under devicePosture, keeping the parent's
 * path, type and otp.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.communication.models.PingOnePostureModel;

public class FinalizePairingRequestWithPosture extends FinalizePairingRequest {

    @SerializedName("devicePosture")
    private final PingOnePostureModel posture;

    public FinalizePairingRequestWithPosture(Context context, String pairingId, String otp, PingOnePostureModel pingOnePostureModel) {
        super(context, pairingId, otp);
        this.posture = pingOnePostureModel;
    }
}
