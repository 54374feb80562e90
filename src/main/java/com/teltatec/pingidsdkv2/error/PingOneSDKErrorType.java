/*
 * Lists every error the SDK reports, each constant pairing a numeric code with a readable message.
 * The codes run from 10000 to 10010, one per constant in declaration order. They are grouped into
 * internal, network, pairing-key and user-confirmation causes.
 */
package com.teltatec.pingidsdkv2.error;

public enum PingOneSDKErrorType {

    // region Internal Errors

    INTERNAL_ERROR(10000, "Internal Error"),
    DEVICE_TOKEN_IS_MISSING(10001, "Device token was missing and is required to complete this action"),
    UNRECOGNIZED_REMOTE_NOTIFICATION(10002, "Remote notification isn't from PingOne"),

    // endregion

    // region Server/Network Errors
    SERVER_ERROR(10003, "There was a server error"),
    NO_CONNECTIVITY(10004, "There was a problem with the network"),
    // endregion

    // region Pairing Key Errors

    PAIRING_KEY(10005,"There was a problem with the pairing key"),
    BUNDLE_ID(10006,"There was a problem with the application ID"),
    PAIRING_KEY_DATA_CENTER_MISMATCH(10007, "Device may be paired in one regional data center only, and is already paired in another regional data center."),
    DEVICE_IS_NOT_PAIRED(10008, "Device is not paired"),

    // endregion

    // region User mistake,authentication confirmation and timeout

    PUSH_CONFIRMATION_TIMEOUT(10009, "Client confirmation delay responding to push notification, resulted in timeout."),

    PASSCODE_NOT_VERIFIED(10010, "Client failed to verify due to invalid one time passcode sent to the server.");

    // endregion

    //region Private Fields
    private final int errorCode;
    private final String errorMessage;

    PingOneSDKErrorType(int errorCode, String errorMessage){
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
    //endregion

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
