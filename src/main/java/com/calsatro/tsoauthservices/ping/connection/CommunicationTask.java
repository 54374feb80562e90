/*
 * Runs one request on whichever thread executes it. It opens a connection with the config's
 * timeouts, adds the stored cookies and writes any body. It then stores the answer's cookies in
 * the same CookieManager, so the next step of the flow sends them back. A 2xx body goes to
 * onSuccess, a parsable error body to onError, and other failures to onException.
 */
package com.calsatro.tsoauthservices.ping.connection;

import android.net.Uri;

import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.calsatro.tsoauthservices.ping.PingAuthenticationApiRequest;
import com.calsatro.tsoauthservices.ping.models.ErrorState;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Sends one request with the flow's cookies and reports the parsed answer to the callback.
 */
final class CommunicationTask implements Runnable {

    private final PingAuthenticationApiRequest request;
    private final CookieManager cookieManager;
    private final CommunicationCallback callback;
    /**
     * Both timeouts are in milliseconds, as HttpURLConnection expects, and zero means no timeout.
     */
    private final Connection connection = (uri, timeout, readTimeout) -> {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        urlConnection.setConnectTimeout(timeout);
        urlConnection.setReadTimeout(readTimeout);
        return urlConnection;
    };

    CommunicationTask(PingAuthenticationApiRequest request, CookieManager cookieManager, CommunicationCallback callback) {
        this.request = request;
        this.cookieManager = cookieManager;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            TSOAuthConfiguration config = request.getConfig();
            Uri uri = request.getUri();
            // The java.net.URI form of the same address, which CookieManager uses to match
            // cookies.
            URI cookieUri = URI.create(uri.toString());
            HttpURLConnection urlConnection = connection.openConnection(uri, config.getHttpConnectTimeout(), config.getHttpReadTimeout());
            urlConnection.setRequestMethod(request.getMethod());
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("X-XSRF-Header", "PingFederate");
            // Cookie headers are added before the body is written, because request properties
            // cannot change once the connection is open.
            for (Map.Entry<String, List<String>> header : cookieManager.get(cookieUri, urlConnection.getRequestProperties()).entrySet()) {
                for (String value : header.getValue()) {
                    urlConnection.addRequestProperty(header.getKey(), value);
                }
            }
            String body = request.getBody();
            if (body != null) {
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Content-Type", request.getContentType());
                try (OutputStream out = urlConnection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request if it has not gone out yet, then blocks until the
            // status line arrives.
            int status = urlConnection.getResponseCode();
            // Cookies are stored for error answers too, so session cookies set by a rejected step
            // are kept.
            cookieManager.put(cookieUri, urlConnection.getHeaderFields());
            if (status >= 200 && status < 300) {
                callback.onSuccess(request.parseResponse(read(urlConnection.getInputStream())));
            } else {
                // An empty or absent error body makes Gson return null, which leads to the status
                // exception below, for example "HTTP 503". A non-JSON body throws instead and
                // reaches the catch.
                ErrorState errorState = new Gson().fromJson(read(urlConnection.getErrorStream()), ErrorState.class);
                if (errorState != null) {
                    callback.onError(errorState);
                } else {
                    callback.onException(new IOException("HTTP " + status));
                }
            }
            urlConnection.disconnect();
        } catch (Exception e) {
            // Receives any Exception from the steps above, including Gson syntax errors from
            // either parse.
            callback.onException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            // getErrorStream can return null when the server sent no body; this empty string then
            // makes Gson return null.
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Decoding only after all bytes are collected keeps a UTF-8 character intact even when
            // it is split across two 4096-byte reads.
            return out.toString("UTF-8");
        }
    }
}
