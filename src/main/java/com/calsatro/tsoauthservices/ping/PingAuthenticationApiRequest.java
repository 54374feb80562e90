/*
 * Holds one step's target and JSON fields. CommunicationTask sends it through getUri, getMethod,
 * getContentType and getBody, then reads the answer with parseResponse. The setters only fill the
 * JSON body, and that body is sent only when a flow id is present. TokenExchangeRequest reuses
 * baseUri and overrides the other getters.
 */
package com.calsatro.tsoauthservices.ping;

import android.net.Uri;

import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * One call of the PingFederate authentication API: without a flow id it starts a flow at the
 * authorization endpoint, otherwise it posts the action with its fields to the flow.
 */
public class PingAuthenticationApiRequest {

    private final String flowId;
    private final String action;
    private final TSOAuthConfiguration config;
    /**
     * Each setter adds or replaces one property here, so calling a setter twice keeps the last
     * value.
     */
    private final JsonObject body = new JsonObject();

    public PingAuthenticationApiRequest(String flowId, String action, TSOAuthConfiguration config) {
        this.flowId = flowId;
        this.action = action;
        this.config = config;
    }

    public TSOAuthConfiguration getConfig() {
        return config;
    }

    public void setUsername(String username) {
        body.addProperty("username", username);
    }

    public void setPassword(String password) {
        body.addProperty("password", password);
    }

    public void setMobilePayload(String mobilePayload) {
        body.addProperty("mobilePayload", mobilePayload);
    }

    public void setOtp(String otp) {
        body.addProperty("otp", otp);
    }

    public void setSMS(String phone) {
        body.addProperty("phone", phone);
    }

    public void setDeviceId(String deviceId) {
        JsonObject deviceRef = new JsonObject();
        deviceRef.addProperty("id", deviceId);
        // Sent as a nested object: {"deviceRef": {"id": deviceId}}.
        body.add("deviceRef", deviceRef);
    }

    protected Uri.Builder baseUri() {
        // Keeps the host and any path of the configured URL. With useHTTPS the scheme becomes
        // https; otherwise the URL keeps its own scheme.
        Uri.Builder builder = Uri.parse(config.getUrl()).buildUpon();
        if (config.getUseHTTPS()) {
            builder.scheme("https");
        }
        return builder;
    }

    public Uri getUri() {
        if (flowId == null) {
            // appendEncodedPath does not encode, so action and flowId must already be URL-safe.
            // For example, a null flow id and action "authorization.oauth2" give
            // url/as/authorization.oauth2?client_id=..&response_type=..&response_mode=..&scope=..
            Uri.Builder builder = baseUri().appendEncodedPath("as/" + action)
                    .appendQueryParameter("client_id", config.getClientID())
                    .appendQueryParameter("response_type", config.getResponseType())
                    .appendQueryParameter("response_mode", config.getResponseMode())
                    .appendQueryParameter("scope", config.getScopes());
            // Optional parameters are left out entirely when their config value is null.
            if (config.getAcrValues() != null) {
                builder.appendQueryParameter("acr_values", config.getAcrValues());
            }
            if (config.getRedirectURI() != null) {
                builder.appendQueryParameter("redirect_uri", config.getRedirectURI());
            }
            return builder.build();
        }
        return baseUri().appendEncodedPath("pf-ws/authn/flows/" + flowId).build();
    }

    public String getMethod() {
        return flowId == null ? "GET" : "POST";
    }

    public String getContentType() {
        // For flow steps the action travels only here, because the flow URI names just the flow.
        // For example, action "checkUsernamePassword" gives
        // application/vnd.pingidentity.checkUsernamePassword+json.
        return "application/vnd.pingidentity." + action + "+json";
    }

    public String getBody() {
        // Null for the starting GET, so CommunicationTask writes no body and sets no content type.
        return flowId == null ? null : body.toString();
    }

    public PingAuthenticationApiResponse parseResponse(String json) {
        return new Gson().fromJson(json, PingAuthenticationApiResponse.class);
    }
}
