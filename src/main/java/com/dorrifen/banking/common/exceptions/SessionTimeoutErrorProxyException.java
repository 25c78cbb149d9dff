package com.dorrifen.banking.common.exceptions;

/** The session timed out (redirect to tam_op=login). */
public class SessionTimeoutErrorProxyException extends SessionErrorProxyException {
    public SessionTimeoutErrorProxyException() {
        super("Session timed out");
    }
}
