/*
 * Turns each authentication step into an HTTP request, runs it off the caller's thread and feeds
 * the outcome back to a state machine as an AuthenticationState. Every send method builds a
 * PingAuthenticationApiRequest, or the TokenExchangeRequest subtype, with an action name and its
 * step's fields, then hands it to sendRequest. sendRequest wraps the request in a
 * CommunicationTask along with the shared cookie manager and a callback. The callback maps a
 * response through responseToState, an error body through errorResponseToState and an exception
 * through exceptionToState, then calls stateMachine.onStateChanged with the request's config.
 * Because the class is a singleton, all requests share one cookie store until reset clears it.
 */
package com.calsatro.tsoauthservices.ping.connection;

import com.calsatro.tslogevent.Level;
import com.calsatro.tslogevent.TSLog;
import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.calsatro.tsoauthservices.models.AuthenticationState;
import com.calsatro.tsoauthservices.models.OtpDevice;
import com.calsatro.tsoauthservices.ping.AuthenticationCoreStateMachine;
import com.calsatro.tsoauthservices.ping.PingAuthenticationApiRequest;
import com.calsatro.tsoauthservices.ping.PingAuthenticationApiResponse;
import com.calsatro.tsoauthservices.ping.TokenExchangeRequest;
import com.calsatro.tsoauthservices.ping.models.Device;
import com.calsatro.tsoauthservices.ping.models.ErrorDetails;
import com.calsatro.tsoauthservices.ping.models.ErrorState;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.net.CookieManager;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CommunicationManager {

    /**
     * Used as the error code for every exception outcome, so callers can tell transport failures
     * from server-reported errors.
     */
    private static final String NETWORK_EXCEPTION = "Network Exception";
    private static final String TAG = "CommunicationManager";
    private static CommunicationManager instance;
    /**
     * One store handed to every CommunicationTask; since there is a single instance, it is shared
     * across all flows until reset is called.
     */
    private final CookieManager cookieManager = new CookieManager();

    private CommunicationManager() {
        // force this to be a singleton
    }

    /**
     * Picks the most specific code and message from the error body and wraps them in an
     * ERROR_RECEIVED state with no flow id. The code starts as the error field, the top-level code
     * replaces it if non-empty, and the first details entry's code replaces that. The message
     * follows the chosen top-level code, then top-level userMessage, then message, and is then
     * overridden by the first detail's userMessage, else its message. For example, error
     * "invalid_request", code "INVALID_DATA", message "Bad data", and details[0] code
     * "INVALID_OTP" with only message "Wrong OTP" give code "INVALID_OTP" and message "Wrong OTP".
     */
    private static AuthenticationState errorResponseToState(ErrorState errorResponse) {
        String finalCode = errorResponse.getError();
        String finalMessage = errorResponse.getError();
        if (errorResponse.getCode() != null && !errorResponse.getCode().isEmpty()) {
            finalCode = errorResponse.getCode();
            finalMessage = errorResponse.getCode();
        }
        if (errorResponse.getUserMessage() != null && !errorResponse.getUserMessage().isEmpty()) {
            finalMessage = errorResponse.getUserMessage();
        } else if (errorResponse.getMessage() != null && !errorResponse.getMessage().isEmpty()) {

            finalMessage = errorResponse.getMessage();
        }
        // Only the first details entry is consulted; any later entries appear only in the full
        // JSON string.
        if (errorResponse.getDetails() != null && errorResponse.getDetails().length > 0) {
            ErrorDetails currentDetails = errorResponse.getDetails()[0];
            if (currentDetails.getCode() != null && !currentDetails.getCode().isEmpty()) {
                finalCode = currentDetails.getCode();
            }
            if (currentDetails.getUserMessage() != null && !currentDetails.getUserMessage().isEmpty()) {
                finalMessage = currentDetails.getUserMessage();
            } else if (currentDetails.getMessage() != null && !currentDetails.getMessage().isEmpty()) {
                finalMessage = currentDetails.getMessage();
            }
        }
        AuthenticationState errorState = new AuthenticationState(null, "ERROR_RECEIVED");
        errorState.setErrorCode(finalCode);
        errorState.setErrorMessage(finalMessage);
        errorState.setFullErrorJson(errorResponse.toString());
        return errorState;
    }

    /**
     * The exception text serves as both the message and the full error JSON; if the exception has
     * no message, both are null.
     */
    private static AuthenticationState exceptionToState(String exceptionString) {
        AuthenticationState exceptionState = new AuthenticationState(null, "ERROR_RECEIVED");
        exceptionState.setErrorCode(NETWORK_EXCEPTION);
        exceptionState.setErrorMessage(exceptionString);
        exceptionState.setFullErrorJson(exceptionString);
        return exceptionState;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances, which would split
     * the cookie store.
     */
    public static synchronized CommunicationManager getInstance() {
        if (instance == null) {
            instance = new CommunicationManager();
        }
        return instance;
    }

    /**
     * Removes every cookie from the shared store, so later requests from any caller start without
     * cookies from earlier ones.
     */
    public void reset() {
        cookieManager.getCookieStore().removeAll();
    }

    public void sendAuthenticationRequest(String flowId, TSOAuthConfiguration config, String payload, AuthenticationCoreStateMachine stateMachine) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(flowId, "authenticate", config);
        request.setMobilePayload(payload);
        sendRequest(request, stateMachine);
    }

    public void sendCodeForTokenExchangeRequest(String code, TSOAuthConfiguration config, AuthenticationCoreStateMachine stateMachine) {
        TokenExchangeRequest request = new TokenExchangeRequest("", config);
        request.setCode(code);
        sendRequest(request, stateMachine);
    }

    public void sendCheckOtpRequest(String flowId, TSOAuthConfiguration config, String otp, AuthenticationCoreStateMachine stateMachine) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(flowId, "checkOtp", config);
        request.setOtp(otp);
        sendRequest(request, stateMachine);
    }

    public void sendCheckUsernamePasswordRequest(String flowId, String username, String password,
                                                 TSOAuthConfiguration config, AuthenticationCoreStateMachine stateMachine) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(flowId, "checkUsernamePassword", config);
        request.setUsername(username);
        request.setPassword(password);
        sendRequest(request, stateMachine);
    }

    public void sendDeviceSelectionRequest(String flowId, TSOAuthConfiguration config, String selectedDevice, String mobilePayload, AuthenticationCoreStateMachine stateMachine) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(flowId, "selectDevice", config);
        request.setDeviceId(selectedDevice);
        request.setMobilePayload(mobilePayload);
        sendRequest(request, stateMachine);
    }

    public void sendGenericActionRequest(String flowId, TSOAuthConfiguration config, String action, AuthenticationCoreStateMachine stateMachine) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(flowId, action, config);
        sendRequest(request, stateMachine);
    }

    public void sendInitialRequest(AuthenticationCoreStateMachine stateMachine, TSOAuthConfiguration config) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(null, "authorization.oauth2", config);
        sendRequest(request, stateMachine);
    }

    /**
     * Package-private, unlike the other send methods, so polling can only be started from within
     * this package.
     */
    void sendPollingRequest(String flowId, TSOAuthConfiguration config, AuthenticationCoreStateMachine stateMachine) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(flowId, "poll", config);
        sendRequest(request, stateMachine);
    }

    public void sendSMS(String flowId, TSOAuthConfiguration config, String smsNumber, AuthenticationCoreStateMachine stateMachine) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(flowId, "pairSMS", config);
        request.setSMS(smsNumber);
        sendRequest(request, stateMachine);
    }

    public void validateOtpRequest(String flowId, TSOAuthConfiguration config, String otp, AuthenticationCoreStateMachine stateMachine) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(flowId, "validateOTP", config);
        request.setOtp(otp);
        sendRequest(request, stateMachine);
    }

    public void resendOtpRequest(String flowId, TSOAuthConfiguration config, AuthenticationCoreStateMachine stateMachine) {
        PingAuthenticationApiRequest request = new PingAuthenticationApiRequest(flowId, "resendOTP", config);
        sendRequest(request, stateMachine);
    }

    /**
     * A response carrying an access token ends the flow as TOKEN_EXCHANGE_COMPLETED, keeping only
     * the token. Any other response becomes a state with the server's flow id, status, code,
     * action names, status-specific extras and devices.
     */
    private AuthenticationState responseToState(PingAuthenticationApiResponse response) {
        AuthenticationState nextState;
        if (response.getAuthorizationResponse() != null && response.getAuthorizationResponse().getAccessToken() != null) {
            nextState = new AuthenticationState(null, "TOKEN_EXCHANGE_COMPLETED");
            nextState.setAccessToken(response.getAuthorizationResponse().getAccessToken());
        } else {
            nextState = new AuthenticationState(response.getFlowId(), response.getStatus());
            nextState.setCode(response.getCode());
            // The actions map is iterated without a null check, so every non-token response must
            // carry one. "self" is always dropped. For example, actions {self, selectDevice, poll}
            // give [poll] under AUTHENTICATION_REQUIRED and [selectDevice, poll] under any other
            // status.
            for (Map.Entry<String, JsonElement> action : response.getActions().entrySet()) {
                if (!action.getKey().equals("self")) {
                    // We don't want to add selectDevice as action if we are on device selection state. It will be added
                    // as a device in the state.
                    if (nextState.getStatus().equalsIgnoreCase("AUTHENTICATION_REQUIRED")) {
                        if (!action.getKey().equals("selectDevice")) {
                            nextState.addAction(action.getKey());
                        }
                    } else nextState.addAction(action.getKey());
                }
            }
            switch (nextState.getStatus()) {
                case "COMPLETED":
                    // For COMPLETED, the authorization response's code replaces the code set
                    // above, and that response must be present or this line throws.
                    nextState.setCode(response.getAuthorizationResponse().getCode());
                    break;

                case "PAIR_SMS":
                    if (response.getSMS() != null) {
                        nextState.setSmsNumber(response.getSMS());
                    }
                    break;
                case "MOBILE_PAIRING_REQUIRED":
                    nextState.setServerPayload(response.getServerPayload());
                    break;
                default:
                    break;
            }
            // Each device is parsed from JSON with Gson and converted to an OtpDevice. Devices
            // whose conversion returns null are left out, so the state can list fewer devices than
            // the response.
            if (response.getDevices() != null && response.getDevices().size() != 0) {
                for (JsonElement jsonDevice : response.getDevices()) {
                    Device device = new Gson().fromJson(jsonDevice, Device.class);
                    OtpDevice nextDevice = OtpDevice.Companion.fromDevice(device);
                    if (nextDevice != null) {
                        nextState.addDevice(nextDevice);
                    }
                }
            }
        }
        return nextState;
    }

    /**
     * All three callback paths end in a single onStateChanged call with the originating request's
     * config, so the state machine sees one new state per request unless the response is null.
     */
    private void sendRequest(final PingAuthenticationApiRequest request, final AuthenticationCoreStateMachine stateMachine) {
        CommunicationTask apiCall = new CommunicationTask(request, cookieManager, new CommunicationCallback() {
            @Override
            public void onSuccess(PingAuthenticationApiResponse response) {
                TSLog.write(Level.DEBUG, TAG, "Communication task finished successfully");
                // A null response is logged as success but produces no state, so the state machine
                // gets no notification for this request.
                if (response == null) {
                    return;
                }

                AuthenticationState nextState = responseToState(response);
                stateMachine.onStateChanged(nextState, request.getConfig());
            }

            @Override
            public void onError(ErrorState response) {

                AuthenticationState errorState = CommunicationManager.errorResponseToState(response);
                stateMachine.onStateChanged(errorState, request.getConfig());
            }

            @Override
            public void onException(Exception e) {

                AuthenticationState exceptionState = CommunicationManager.exceptionToState(e.getMessage());
                stateMachine.onStateChanged(exceptionState, request.getConfig());
            }
        });

        // A new single-thread executor per request; it stops once its task has run, and requests sent
        // close together may finish in any order.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(apiCall);
        executor.shutdown();
    }
}
