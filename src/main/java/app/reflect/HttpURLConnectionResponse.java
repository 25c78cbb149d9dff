/*
 * Presents an open HttpURLConnection as a response whose body is read through a
 * BufferedInputStream. Either open method stores the raw stream it creates in a field, wrapped in
 * DebugLoggingInputStream when the device-id provider reports verbose logging. close later closes
 * that stored stream and disconnects. close does nothing unless a body stream was opened first.
 * Opening a second time overwrites the field, so only the newest stream is closed.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpURLConnectionResponse extends ResponseBase {
    private HttpURLConnection connection;
    private InputStream bodyStream;

    /**
     * Rejecting null here lets the other methods use the connection without checking it.
     */
    public HttpURLConnectionResponse(HttpURLConnection connection) {
        if (connection == null) {
            throw new IllegalArgumentException("HttpURLConnection must not be null");
        }

        this.connection = connection;
    }

    /**
     * Open an input stream to the body of the response
     *
     * @return The response body stream
     * @throws HttpClientException In case of an IOException on the impl
     */
    @Override
    public final InputStream openBodyStream() throws HttpClientException {
        // The device-id provider is looked up only while its holder is null. An IOException from
        // getting the connection's stream is rethrown as HttpClientException.
        try {
            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            if (DeviceIdHolder.provider.isVerboseLogging()) {
                bodyStream = new DebugLoggingInputStream(ViewUtils2.getInputStream(connection));
            } else {
                bodyStream = ViewUtils2.getInputStream(connection);
            }
            return new BufferedInputStream(bodyStream);
        } catch (IOException ioe) {
            throw new HttpClientException(ioe);
        }
    }

    /**
     * Makes the same verbose-logging choice as openBodyStream, but takes the stream from
     * ViewUtils2.wrapInputStream, which throws no checked exception here, so nothing needs
     * wrapping.
     */
    @Override
    public final InputStream openBufferedStream() {
        if (DeviceIdHolder.provider == null) {
            DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        if (DeviceIdHolder.provider.isVerboseLogging()) {
            bodyStream = new DebugLoggingInputStream(ViewUtils2.wrapInputStream(connection));
        } else {
            bodyStream = ViewUtils2.wrapInputStream(connection);
        }
        return new BufferedInputStream(bodyStream);
    }

    /**
     * Closes the opened body stream, if any, and disconnects the connection.
     */
    @Override
    public final void close() throws HttpClientException {
        // With no opened body stream this returns without disconnecting. The finally block
        // disconnects even when closing the stream throws, so the HttpClientException still leaves
        // the connection released.
        if (bodyStream!= null) {
            try {
                bodyStream.close();
            } catch (IOException e) {
                throw new HttpClientException(e);
            } finally {
                if (null != connection) {
                    connection.disconnect();
                }
            }
        }
    }
}
