/*
 * Callback contract for a request's three possible outcomes: a parsed response, a server error
 * body, or a thrown exception.
 */
package com.calsatro.tsoauthservices.ping.connection;

import com.calsatro.tsoauthservices.ping.PingAuthenticationApiResponse;
import com.calsatro.tsoauthservices.ping.models.ErrorState;

public interface CommunicationCallback {
    void onSuccess(PingAuthenticationApiResponse response);

    void onError(ErrorState response);

    void onException(Exception e);
}
