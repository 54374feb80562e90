/*
 * Implements AuthenticationCore by delegating to LogicLayer. Each authenticate call wraps the
 * callback in a new state machine and passes it, with the params and configuration, to a new
 * LogicLayer. Reset also goes through a new LogicLayer.
 */
package com.calsatro.tsoauthservices.ping;

import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.calsatro.tsoauthservices.interfaces.AuthenticationCallback;
import com.calsatro.tsoauthservices.interfaces.AuthenticationCore;
import com.calsatro.tsoauthservices.models.RequestParams;

public final class PingAuthenticationCore implements AuthenticationCore {

    @Override
    public void authenticate(RequestParams requestParams,
                             AuthenticationCallback authCallback,
                             TSOAuthConfiguration clientConfig) {
        LogicLayer logicLayer = new LogicLayer();
        // A new state machine for each call ties this request's outcome to the callback given
        // here.
        AuthenticationCoreStateMachine stateMachine = new AuthenticationCoreStateMachine(authCallback);
        logicLayer.executeRequest(requestParams, stateMachine, clientConfig);

    }
    @Override
    public void reset() {
        LogicLayer logicLayer = new LogicLayer();
        logicLayer.reset();
    }
}
