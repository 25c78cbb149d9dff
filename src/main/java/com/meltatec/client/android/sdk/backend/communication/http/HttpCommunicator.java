/*
 * Sends one message as a UTF-8 text POST to the current server address and turns the outcome into
 * an HttpResponse. It returns the body on a 2xx status, the status code otherwise, or the
 * exception when the request can't complete.
 */
package com.meltatec.client.android.sdk.backend.communication.http;

import com.meltatec.client.android.sdk.wrappers.URL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Posts a formatted message to the SDK's server and reads the answer.
 */
public final class HttpCommunicator {
    private static final int TIMEOUT_MILLIS = 15000;
    private volatile URL url;

    public HttpCommunicator(URL url) {
        this.url = url;
    }

    public final void setUrl(URL url) {
        this.url = url;
    }

    public final URL getUrl() {
        return url;
    }

    public final HttpResponse post(String formatted) {
        // Read once so a setUrl during the call can't switch addresses mid-request.
        URL target = this.url;
        if (target == null) {
            return new HttpResponse.Failed.CommunicationError(new IOException("No server address"));
        }
        HttpURLConnection connection = null;
        try {
            connection = target.openConnection();
            // Connect and read each wait up to 15 seconds, so a stalled server can hold one post
            // for about 30 seconds.
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(formatted.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, such as 404, returns ErrorResult with the code, and
            // the body is not read.
            if (code < 200 || code >= 300) {
                return HttpResponse.Failed.ErrorResult.of(code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                return new HttpResponse.Success(body.toString("UTF-8"));
            }
        } catch (IOException | RuntimeException e) {
            return new HttpResponse.Failed.CommunicationError(e);
        } finally {
            // Runs on every path once a connection was opened, including the early error return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
