/*
 * Pairs a detail message with a raw response string and an orders-pending-acceptance flag. Both
 * start unset, as null and false, until their setters are called.
 */
package com.calsatro.appraisalmobile.restful;

public class TSResponse extends HttpClientException {

    public TSResponse(String detailMessage) {
        super(detailMessage);
    }
    private String responseString;
    private boolean hasOrdersPendingAcceptance;

    public boolean isHasOrdersPendingAcceptance() {
        return hasOrdersPendingAcceptance;
    }

    public void setHasOrdersPendingAcceptance(boolean hasOrdersPendingAcceptance) {
        this.hasOrdersPendingAcceptance = hasOrdersPendingAcceptance;
    }

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }
}
