package com.calsatro.tsoauthservices.ping.connection;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface Connection {

    /**
     * Opens a connection to the URI using the given connect and read timeouts.
     */
    HttpURLConnection openConnection(Uri uri, int timeout, int readTimeout) throws IOException;
}
