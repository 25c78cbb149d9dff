package com.dorrifen.banking.session.stg.exception;

import com.dorrifen.banking.session.base.SessionException;

/** The Compass session needed for a request is missing or unusable. */
public class CompassSessionException extends SessionException {
    public CompassSessionException(String message) {
        super(message);
    }
}
