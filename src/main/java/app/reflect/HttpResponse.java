package app.reflect;

import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpHeaders;
import com.dorrifen.banking.commons.http.HttpStatus;

import java.io.InputStream;

/**
 * The answer to an HTTP request: its status, headers and body. Closing it ends the connection.
 */
public interface HttpResponse {
    HttpStatus getStatus();

    HttpHeaders getHeaders();

    String getHeader(String name);

    String getContentType();

    InputStream getBodyStream() throws HttpClientException;

    InputStream getStream() throws HttpClientException;

    void disconnect() throws HttpClientException;

    void close() throws HttpClientException;
}
