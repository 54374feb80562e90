/*
 * Gson model of the token endpoint reply, holding the token fields, the same error fields as
 * ErrorModel and two login flags.
 */
package com.torlerex.libraries.datamodel;

import com.google.gson.annotations.SerializedName;

public class TokenDataModel {
   public String access_token;
   public long expires_in;
   public String token_type;

    /**
     * These JSON keys start with a dot, which a Java field name cannot, so they are mapped by
     * annotation.
     */
    @SerializedName(".expires")
   public String expires;

    @SerializedName(".issued")
   public String issued;

    /**
     * Login re-serializes this object and looks these four keys up by name, so their annotations
     * must stay as they are.
     */
    @SerializedName("ErrorMessage")
   public String errorMessage;

    @SerializedName("ErrorType")
   public int errorType;

    @SerializedName("ErrorTypeString")
   public String errorTypeString;

    @SerializedName("HasError")
   public boolean hasError;

    @SerializedName("IsSecurityQuestionNeeded")
   public boolean isSecurityQuestionNeeded;

    @SerializedName("daysUntilPasswordExpiresMessage")
    private String daysUntilPasswordExpiresMessage;

    public String getDaysUntilPasswordExpiresMessage() {
        return daysUntilPasswordExpiresMessage;
    }

    public void setDaysUntilPasswordExpiresMessage(String daysUntilPasswordExpiresMessage) {
        this.daysUntilPasswordExpiresMessage = daysUntilPasswordExpiresMessage;
    }
}
