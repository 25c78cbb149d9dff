package com.dorrifen.banking.commons.http;

/**
 * An HTTP request could not be sent or its answer could not be read.
 */
public class HttpClientException extends Exception {
    public HttpClientException(String message) {
        super(message);
    }

    public HttpClientException(Throwable cause) {
        super(cause);
    }

    public HttpClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
