/*
 * Groups two enums for an authenticator response. Gson maps JSON strings such as "OneTimePasscode"
 * or "COMPLETED" to these constants. A string that matches no annotated name reads as null rather
 * than as unknown.
 */
package com.teltatec.pingidsdkv2.types;

import com.google.gson.annotations.SerializedName;

public class EnumAuthenticatorResponse {

    public enum AuthenticatorType {

        @SerializedName("Push")
        push,

        @SerializedName("OneTimePasscode")
        one_time_passcode,

        @SerializedName("Unknown")
        unknown
    }

    public enum AuthenticatorStatus {

        @SerializedName("FAILED")
        failed,

        @SerializedName("COMPLETED")
        completed,

        @SerializedName("Unknown")
        unknown
    }
}
