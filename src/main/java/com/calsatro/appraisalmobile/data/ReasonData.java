/*
 * Holds a reason and a TextRequired value kept as a String rather than a boolean, so callers must
 * compare its text.
 */
package com.calsatro.appraisalmobile.data;

public class ReasonData {

    private String Reason;
    private String TextRequired;

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getTextRequired() {
        return TextRequired;
    }

    public void setTextRequired(String textRequired) {
        TextRequired = textRequired;
    }
}
