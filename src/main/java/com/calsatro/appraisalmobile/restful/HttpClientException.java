package com.calsatro.appraisalmobile.restful;

/**
 * Base of the exceptions that carry an error reported by the server.
 */
public class HttpClientException extends Exception {

    public HttpClientException(String detailMessage) {
        super(detailMessage);
    }
}
