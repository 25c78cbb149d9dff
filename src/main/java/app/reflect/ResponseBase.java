/*
 * Keeps the response fields as public mutable state and maps the HttpResponse accessors onto them.
 * Each stream accessor delegates to one of the two abstract openers, so a subclass supplies the
 * streams.
 */
package app.reflect;

import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpHeaders;
import com.dorrifen.banking.commons.http.HttpStatus;

import java.io.InputStream;

/**
 * An HTTP answer whose status, headers and content type the client fills in after the request;
 * subclasses open the body and close the connection.
 */
public abstract class ResponseBase implements HttpResponse {
    /**
     * Starts as an empty header set, so getHeader has something to query before the client fills
     * anything in; status and contentType stay null until it does.
     */
    public HttpHeaders headers = new HttpHeaders();
    public String contentType;
    public HttpStatus status;

    public abstract InputStream openBodyStream() throws HttpClientException;

    public abstract InputStream openBufferedStream();

    @Override
    public HttpStatus getStatus() {
        return status;
    }

    @Override
    public HttpHeaders getHeaders() {
        return headers;
    }

    @Override
    public String getHeader(String name) {
        return headers.getValue(name);
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public InputStream getBodyStream() throws HttpClientException {
        return openBodyStream();
    }

    @Override
    public InputStream getStream() {
        return openBufferedStream();
    }

    /**
     * Ends the connection through close, so disconnect and close behave alike.
     */
    @Override
    public void disconnect() throws HttpClientException {
        close();
    }
}
