/*
 * Each method forwards to the wrapped HttpResponse (body stream, raw stream, disconnect) and
 * rethrows the cause of any HttpClientException. Because the value is an HttpResponse,
 * AbstractJsonRepository can read a charset from its content type.
 */
package app.reflect;

import com.dorrifen.banking.commons.http.HttpClientException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapts an HttpResponse to StreamResult, translating HttpClientException into IOException.
 */
public class ProximityStreamResult extends StreamResult<HttpResponse> {

    public ProximityStreamResult(HttpResponse response) {
        super(response);
    }

    @Override
    public final InputStream openBodyStream() throws IOException {
        try {
            return value.getBodyStream();
        } catch (HttpClientException e) {
            // The cause must be an IOException for the cast to succeed; any other cause fails the
            // cast with ClassCastException.
            throw (IOException) e.getCause();
        }
    }

    @Override
    public final InputStream openStream() throws IOException {
        try {
            return value.getStream();
        } catch (HttpClientException e) {
            throw (IOException) e.getCause();
        }
    }

    @Override
    public void close() throws IOException {
        try {
            value.disconnect();
        } catch (HttpClientException e) {
            throw (IOException) e.getCause();
        }
    }

}
