package com.calsatro.tsoauthservices.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a flow as reported to the AuthenticationCallback: its status, the actions the server
 * offers next, and the values that status carries.
 */
public class AuthenticationState {

    private final String flowId;
    private final String status;
    private final List<String> actions = new ArrayList<>();
    private final List<OtpDevice> devices = new ArrayList<>();
    private String code;
    private String accessToken;
    private String smsNumber;
    private String serverPayload;
    private String errorCode;
    private String errorMessage;
    private String fullErrorJson;

    public AuthenticationState(String flowId, String status) {
        this.flowId = flowId;
        this.status = status;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getActions() {
        return actions;
    }

    public void addAction(String action) {
        actions.add(action);
    }

    public List<OtpDevice> getDevices() {
        return devices;
    }

    public void addDevice(OtpDevice device) {
        devices.add(device);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getSmsNumber() {
        return smsNumber;
    }

    public void setSmsNumber(String smsNumber) {
        this.smsNumber = smsNumber;
    }

    public String getServerPayload() {
        return serverPayload;
    }

    public void setServerPayload(String serverPayload) {
        this.serverPayload = serverPayload;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getFullErrorJson() {
        return fullErrorJson;
    }

    public void setFullErrorJson(String fullErrorJson) {
        this.fullErrorJson = fullErrorJson;
    }

    /**
     * A FAILED flow cannot go on, so the user starts again from the login form; after a rejected
     * step the flow stays where it was and the step can be retried.
     */
    public boolean shouldLogout() {
        return "FAILED".equals(status);
    }
}
