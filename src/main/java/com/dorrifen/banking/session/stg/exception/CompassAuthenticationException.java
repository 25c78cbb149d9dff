/*
 * The message is always the fixed text, and the server's error list is kept for callers to
 * inspect.
 */
package com.dorrifen.banking.session.stg.exception;

import com.dorrifen.banking.commons.transaction.WBGError;
import com.dorrifen.banking.session.base.AuthenticationException;

import java.util.List;

/** The logon server refused the logon; it carries the server's errors. */
public class CompassAuthenticationException extends AuthenticationException {
    /**
     * Held as given, possibly null or empty; no copy is made.
     */
    private final List<WBGError> compassErrors;

    public CompassAuthenticationException(List<WBGError> compassErrors) {
        super("Logon refused");
        this.compassErrors = compassErrors;
    }

    public List<WBGError> getCompassErrors() {
        return compassErrors;
    }
}
