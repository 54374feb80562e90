/*
 * Gson target for one authenticator entry in a finalize-pairing response, with a status, an
 * authenticator type, and an error code and message. The status and type getters never return
 * null, because a missing value is replaced by the enum's unknown constant on first read.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.types.EnumAuthenticatorResponse;

public class AuthenticatorModel {

    @SerializedName(value = PingOneDataModel.JSON.FINALIZE_PAIR_RESPONSE.STATUS)
    private EnumAuthenticatorResponse.AuthenticatorStatus status;

    @SerializedName(value = PingOneDataModel.JSON.FINALIZE_PAIR_RESPONSE.ERROR_CODE)
    String errorCode;

    @SerializedName(value = PingOneDataModel.JSON.FINALIZE_PAIR_RESPONSE.ERROR_MESSAGE)
    String errorMessage;

    @SerializedName(value = PingOneDataModel.JSON.FINALIZE_PAIR_RESPONSE.TYPE)
    private EnumAuthenticatorResponse.AuthenticatorType type;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public EnumAuthenticatorResponse.AuthenticatorStatus getStatus() {
        // The fallback is written back into the field, so later reads return the same unknown
        // constant without checking again.
        if (status == null) {
            status = EnumAuthenticatorResponse.AuthenticatorStatus.unknown;
        }

        return status;
    }

    public EnumAuthenticatorResponse.AuthenticatorType getType() {
        if (type == null) {
            type = EnumAuthenticatorResponse.AuthenticatorType.unknown;
        }

        return type;
    }
}
