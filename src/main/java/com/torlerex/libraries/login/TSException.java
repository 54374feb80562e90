/*
 * Adds error fields to HttpClientException's message. Until a setter runs, errorType is -1 and
 * code is 200. Login's generic errors set only code, to the request code, while errors parsed in
 * checkingErrorInResponse set only hasError, errorType and errorTypeString.
 */
package com.torlerex.libraries.login;

/**
 * Exception carrying the error details reported by the server.
 */
public class TSException extends HttpClientException {
    private boolean hasError;
    private int errorType = -1;
    private String errorTypeString;
    private int code = 200;

    public TSException(String message) {
        super(message);
    }

    public int getCode() {
        return code;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorTypeString() {
        return errorTypeString;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setErrorTypeString(String errorTypeString) {
        this.errorTypeString = errorTypeString;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }
}
