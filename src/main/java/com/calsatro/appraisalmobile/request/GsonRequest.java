/*
 * Lets app code build the login library's Gson-over-Volley request under the app's own package.
 * Every argument goes straight to the library constructor.
 */
package com.calsatro.appraisalmobile.request;

import com.android.volley.Response;

import java.util.Map;

/**
 * The app's name for the login library's Gson request over Volley.
 */
public class GsonRequest<T> extends com.torlerex.libraries.login.GsonRequest<T> {

    /**
     * Headers given here replace Volley's default headers for this request.
     */
    public GsonRequest(int method, String url, Class<T> clazz, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, headers, listener, errorListener);
    }

    /**
     * Without a headers map, the request sends Volley's default headers.
     */
    public GsonRequest(int method, String url, Class<T> clazz,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
    }
}
