/*
 * Wraps a server address so the SDK can open HTTP connections to it and derive other addresses on
 * the same server.
 */
package com.meltatec.client.android.sdk.wrappers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;

/**
 * A server address of the SDK.
 */
public final class URL {
    private final java.net.URL url;

    public URL(String spec) throws MalformedURLException {
        this.url = new java.net.URL(spec);
    }

    /**
     * The cast holds for http and https addresses; a connection for any other scheme would throw
     * ClassCastException.
     */
    public final HttpURLConnection openConnection() throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    /**
     * The same server with another path (and no query).
     */
    public final URL withPath(String path) throws MalformedURLException {
        return new URL(new java.net.URL(url.getProtocol(), url.getHost(), url.getPort(), path).toString());
    }

    public final String getPath() {
        return url.getPath();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
