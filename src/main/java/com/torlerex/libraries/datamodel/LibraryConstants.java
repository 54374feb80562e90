/*
 * Holds constants shared with applications: preference key names, request types, the request codes
 * Login passes back to its listener, and numeric error codes.
 */
package com.torlerex.libraries.datamodel;

/**
 * Constants used in this library that may be useful for an Application
 */

public final class LibraryConstants {
    public static final String PREFS_USER_OBJECT = "USER_OBJECT";
    public static final String PREFS_TOKEN_OBJECT = "TOKEN_OBJECT";

    /**
     * These request types 1 to 3 form a separate set from the request codes below; Login switches
     * on the request type to build the form body, but on the request code to decide whether to
     * store a token.
     */
    public static final int LOGIN = 1;
    public static final int PING_LOGIN = 2;
    public static final int CHANGE_PASSWORD = 3;

    /*Endpoint Response Codes*/
    public static final int LOGIN_REQUEST_CODE = 988;
    public static final int CHANGE_PASSWORD_CODE = 989;
    public static final int SET_SECURITY_QUESTION = 990;
    public static final int SUBMIT_SECURITY_QUESTION_ANSWER_RESET_PASSWORD = 991;
    public static final int LOGOUT_REQUEST_CODE = 987;
    public static final int LOGIN_FORGOT_USERNAME = 985;
    public static final int LOGIN_FORGOT_PASSWORD = 986;

    public static final int ERROR_CODE_WITH_ERROR_MESSAGE = 400;
    public static final int SERVER_ERROR_CODE = 500;
    public static final int NETWORK_RESPONCE_NO_URL_FOUND_ERROR_CODE = 401;
}
