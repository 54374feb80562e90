/*
 * Carries an error result (a message, an int error type and a HasError flag), open both as public
 * fields and through plain accessors. The boolean getter is named isHasError after the field.
 */
package com.calsatro.appraisalmobile.data;

public class ErrorInfo {

    public String ErrorMessage;
    public int ErrorType;
    public boolean HasError;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public int getErrorType() {
        return ErrorType;
    }

    public boolean isHasError() {
        return HasError;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setErrorType(int errorType) {
        ErrorType = errorType;
    }

    public void setHasError(boolean hasError) {
        HasError = hasError;
    }
}
