package com.dorrifen.banking.session.base;

/** A session could not be created, logged on or used. */
public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }

    public SessionException(Throwable cause) {
        super(cause);
    }
}
