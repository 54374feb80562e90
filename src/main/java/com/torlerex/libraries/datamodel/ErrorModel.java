/*
 * Gson model of a server error reply that maps its four capitalized JSON keys onto public fields,
 * and it implements Serializable.
 */
package com.torlerex.libraries.datamodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorModel implements Serializable {

    @SerializedName("ErrorMessage")
    public String errorMessage;

    @SerializedName("ErrorType")
    public int errorType;

    @SerializedName("ErrorTypeString")
    public String errorTypeString;

    @SerializedName("HasError")
    public boolean hasError;
}
