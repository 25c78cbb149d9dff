package com.dorrifen.banking.services.proxy;

/**
 * A proxy could not build, send or read a service request.
 */
public class ProxyException extends Exception {
    public ProxyException(String message) {
        super(message);
    }

    public ProxyException(Throwable cause) {
        super(cause);
    }
}
