package com.dorrifen.banking.session.stg.exception;

import com.dorrifen.banking.session.base.SessionException;

/** Credentials entered for a logon are incomplete; the message says what to fix. */
public class CompassValidationException extends SessionException {
    public CompassValidationException(String message) {
        super(message);
    }
}
