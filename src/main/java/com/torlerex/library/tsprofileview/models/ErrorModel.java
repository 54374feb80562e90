/*
 * Holds one error message string, which is null until set or filled from JSON.
 */
package com.torlerex.library.tsprofileview.models;

public class ErrorModel {

    public String ErrorInfo;

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.ErrorInfo = errorInfo;
    }
}
