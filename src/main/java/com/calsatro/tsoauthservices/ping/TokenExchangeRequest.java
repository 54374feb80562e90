/*
 * Keeps the flow request's sending contract but overrides each part of it. The URI is the fixed
 * token endpoint and the method is always POST. The body is a form built from the config and the
 * code given to setCode. The flow id is passed to the superclass but the URI here does not use it.
 */
package com.calsatro.tsoauthservices.ping;

import android.net.Uri;

import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.google.gson.Gson;

/**
 * Exchanges the authorization code of a completed flow for a token at the token endpoint.
 */
public class TokenExchangeRequest extends PingAuthenticationApiRequest {

    /**
     * Must be set with setCode before the request is sent, because getBody reads it.
     */
    private String code;

    public TokenExchangeRequest(String flowId, TSOAuthConfiguration config) {
        super(flowId, "token.oauth2", config);
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public Uri getUri() {
        return baseUri().appendEncodedPath("as/token.oauth2").build();
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public String getBody() {
        // Uri.Builder is used here only to encode the form, and getEncodedQuery returns it without
        // the leading "?". For example, a code "a b" is sent as code=a%20b.
        Uri.Builder form = new Uri.Builder()
                .appendQueryParameter("grant_type", getConfig().getGrantType())
                .appendQueryParameter("code", code)
                .appendQueryParameter("client_id", getConfig().getClientID());
        // redirect_uri and client_secret appear only when they are configured.
        if (getConfig().getRedirectURI() != null) {
            form.appendQueryParameter("redirect_uri", getConfig().getRedirectURI());
        }
        if (getConfig().getClientSecret() != null) {
            form.appendQueryParameter("client_secret", getConfig().getClientSecret());
        }
        return form.build().getEncodedQuery();
    }

    /**
     * The token endpoint answers with the token fields alone, which become the authorization
     * response of the result.
     */
    @Override
    public PingAuthenticationApiResponse parseResponse(String json) {
        // Actions stay the empty default and status stays null, so only getAuthorizationResponse
        // carries data.
        PingAuthenticationApiResponse response = new PingAuthenticationApiResponse();
        response.setAuthorizationResponse(new Gson().fromJson(json, PingAuthenticationApiResponse.AuthorizationResponse.class));
        return response;
    }
}
