package com.dorrifen.banking.session.base;

/** The logon request failed before the server could accept or refuse the credentials. */
public class AuthenticationException extends SessionException {
    public AuthenticationException(String message) {
        super(message);
    }

    public AuthenticationException(Throwable cause) {
        super(cause);
    }
}
