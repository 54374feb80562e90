package com.calsatro.tsoauthservices.ping;

import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.calsatro.tsoauthservices.interfaces.AuthenticationCallback;
import com.calsatro.tsoauthservices.models.AuthenticationState;
import com.calsatro.tsoauthservices.ping.connection.CommunicationManager;

/**
 * Receives each state of one request; a COMPLETED flow still has its authorization code to exchange
 * for a token, every other state goes to the callback.
 */
public class AuthenticationCoreStateMachine {

    private final AuthenticationCallback callback;

    AuthenticationCoreStateMachine(AuthenticationCallback callback) {
        this.callback = callback;
    }

    public void onStateChanged(AuthenticationState state, TSOAuthConfiguration config) {
        if ("COMPLETED".equals(state.getStatus())) {
            CommunicationManager.getInstance().sendCodeForTokenExchangeRequest(state.getCode(), config, this);
        } else {
            callback.onStateChanged(state);
        }
    }
}
