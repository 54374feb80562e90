/*
 * Error object passed to RestfulHelper.gsonInterpretError, made of a detail message plus status
 * fields that callers fill in through setters after construction.
 */
package com.calsatro.appraisalmobile.restful;

/**
 * Exception carrying the error details returned by the server.
 */
public class TSException extends HttpClientException {
    private boolean hasOrdersPendingAcceptance;
    private String ErrorTypeString;
    private boolean hasError;
    /**
     * code starts at 200 and errorType at -1 until a setter changes them; the booleans start false
     * and ErrorTypeString starts null.
     */
    private int code = 200;
    private int errorType = -1;
	private boolean isHealthCheckError;

    /**
     * Only the message is set here; every other field keeps its default.
     */
    public TSException(String detailMessage) {
        super(detailMessage);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public boolean isHasOrdersPendingAcceptance() {
        return hasOrdersPendingAcceptance;
    }

    public void setHasOrdersPendingAcceptance(boolean hasOrdersPendingAcceptance) {
        this.hasOrdersPendingAcceptance = hasOrdersPendingAcceptance;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getErrorTypeString() {
        return ErrorTypeString;
    }

    public void setErrorTypeString(String errorTypeString) {
        ErrorTypeString = errorTypeString;
    }

	public boolean isHealthCheckError() {
		return isHealthCheckError;
	}

	public void setIsHealthCheckError(boolean healthCheckError) {
		isHealthCheckError = healthCheckError;
	}

}
