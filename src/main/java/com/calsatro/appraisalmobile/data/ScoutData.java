/*
 * Error details plus a link, bound to JSON keys by @SerializedName. errorType and hasError are
 * boxed, so they stay null, not 0 or false, when no value arrives.
 */
package com.calsatro.appraisalmobile.data;

import com.google.gson.annotations.SerializedName;

public class ScoutData {

        @SerializedName("ErrorException")
        public String errorException;
        @SerializedName("ErrorMessage")
        public String errorMessage;
        @SerializedName("Link")
        public String scoutLink;
        @SerializedName("ErrorType")
        public Integer errorType;
        @SerializedName("ErrorTypeString")
        public String errorTypeString;
        @SerializedName("HasError")
        public Boolean hasError;

}
