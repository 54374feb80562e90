/*
 * Routes an authentication step to the CommunicationManager obtained from getInstance(). With no
 * request params it starts a new flow. Otherwise it chooses a call by the action string and passes
 * the flow id, client configuration and state machine along, so each call can report through that
 * state machine. Polling is the one action handled outside the manager, by a new PollingHelper.
 * Reset goes through the same getInstance() accessor.
 */
package com.calsatro.tsoauthservices.ping;

import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.calsatro.tsoauthservices.models.RequestParams;
import com.calsatro.tsoauthservices.ping.connection.CommunicationManager;
import com.calsatro.tsoauthservices.ping.connection.PollingHelper;

class LogicLayer {

    private static CommunicationManager getCommunicationManager() {
        return CommunicationManager.getInstance();
    }

    /**
     * A null requestParams means no flow has begun yet, so only the initial request is sent.
     * Non-null params must carry a non-null action, because a switch on a null String throws
     * NullPointerException.
     */
    void executeRequest(RequestParams requestParams, AuthenticationCoreStateMachine stateMachine, TSOAuthConfiguration clientConfig) {
        if (requestParams == null) {
            getCommunicationManager().sendInitialRequest(stateMachine, clientConfig);
        } else {
            switch (requestParams.getAction()) {
                case "validateOTP":
                    getCommunicationManager().validateOtpRequest(requestParams.getFlowId(), clientConfig, requestParams.getOtp(), stateMachine);
                    break;
                case "resendOTP":
                    getCommunicationManager().resendOtpRequest(requestParams.getFlowId(), clientConfig, stateMachine);
                    break;
                case "poll":
                    // Polling builds a new PollingHelper for each request, bound to this flow id,
                    // configuration and state machine, instead of calling the manager directly.
                    new PollingHelper(requestParams.getFlowId(), clientConfig, stateMachine).poll(15);
                    break;
                case "pairSMS":
                    getCommunicationManager().sendSMS(requestParams.getFlowId(), clientConfig, requestParams.getPhoneNumber(), stateMachine);
                    break;
                case "checkOtp":
                    getCommunicationManager().sendCheckOtpRequest(requestParams.getFlowId(), clientConfig, requestParams.getOtp(), stateMachine);
                    break;
                case "selectDevice":
                    getCommunicationManager().sendDeviceSelectionRequest(requestParams.getFlowId(), clientConfig, requestParams.getDeviceRef(),requestParams.getMobilePayload(), stateMachine);
                    break;
                case "authenticate":
                    getCommunicationManager().sendAuthenticationRequest(requestParams.getFlowId(), clientConfig,requestParams.getMobilePayload(), stateMachine);
                    break;
                case "checkUsernamePassword":
                    getCommunicationManager().sendCheckUsernamePasswordRequest(requestParams.getFlowId(), requestParams.getUsername(), requestParams.getPassword(), clientConfig, stateMachine);
                    break;
                // Any action not matched above, including unknown ones, is forwarded unchanged as
                // a generic action request on the same flow.
                default:
                    getCommunicationManager().sendGenericActionRequest(requestParams.getFlowId(), clientConfig,requestParams.getAction(), stateMachine);
            }
        }
    }

    /**
     * Resets through the same CommunicationManager.getInstance() accessor that executeRequest
     * uses.
     */
    void reset() {
        CommunicationManager.getInstance().reset();
    }
}
