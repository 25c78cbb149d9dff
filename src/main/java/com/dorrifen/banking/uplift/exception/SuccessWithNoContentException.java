/*
 * Checked exception named for a success response without content; its constructors forward a
 * message, a cause or both to Exception unchanged.
 */
package com.dorrifen.banking.uplift.exception;

public final class SuccessWithNoContentException extends Exception {
    public SuccessWithNoContentException(String errorMessage, Exception e) {
        super(errorMessage, e);
    }

    public SuccessWithNoContentException(String errorMessage) {
        super(errorMessage);
    }

    public SuccessWithNoContentException(Exception e) {
        super(e);
    }
}
