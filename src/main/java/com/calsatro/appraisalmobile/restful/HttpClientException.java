package com.calsatro.appraisalmobile.restful;

/**
 * The app's name for the login library's base of the exceptions that carry an error reported by the server.
 */
public class HttpClientException extends com.torlerex.libraries.login.HttpClientException {

    /**
     * Only the message is passed on; no cause is attached here.
     */
    public HttpClientException(String detailMessage) {
        super(detailMessage);
    }
}
