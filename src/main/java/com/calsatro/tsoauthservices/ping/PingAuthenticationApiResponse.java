/*
 * Gson fills these fields from a flow response by the annotated JSON names. Keys absent from the
 * response keep the field defaults: getActions then gives an empty object and getDevices gives
 * null. TokenExchangeRequest builds an instance without any JSON and sets only its authorization
 * response.
 */
package com.calsatro.tsoauthservices.ping;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A flow state returned by the authentication API; _links names the actions the flow accepts next.
 */
public class PingAuthenticationApiResponse {

    @SerializedName("id")
    private String flowId;
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    @SerializedName("_links")
    private JsonObject actions = new JsonObject();
    @SerializedName("devices")
    private JsonArray devices;
    @SerializedName("phone")
    private String sms;
    @SerializedName("serverPayload")
    private String serverPayload;
    @SerializedName("authorizeResponse")
    private AuthorizationResponse authorizationResponse;

    public String getFlowId() {
        return flowId;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public JsonObject getActions() {
        return actions;
    }

    public JsonArray getDevices() {
        return devices;
    }

    public String getSMS() {
        return sms;
    }

    public String getServerPayload() {
        return serverPayload;
    }

    public AuthorizationResponse getAuthorizationResponse() {
        return authorizationResponse;
    }

    /**
     * Package-private, so only code in this package, such as TokenExchangeRequest, can attach
     * token fields.
     */
    void setAuthorizationResponse(AuthorizationResponse authorizationResponse) {
        this.authorizationResponse = authorizationResponse;
    }

    /**
     * Holds the token endpoint's access_token, plus a code when the answer has one.
     */
    public static class AuthorizationResponse {
        @SerializedName("access_token")
        private String accessToken;
        @SerializedName("code")
        private String code;

        public String getAccessToken() {
            return accessToken;
        }

        public String getCode() {
            return code;
        }
    }
}
