/*
 * Checked exception for an invalid flow, carrying a message, a cause, or both through the matching
 * Exception constructors.
 */
package com.dorrifen.banking.uplift.exception;

public final class InvalidFlowException extends Exception {

    public InvalidFlowException(String message, Exception e) {
        super(message, e);
    }

    public InvalidFlowException(String message) {
        super(message);
    }

    public InvalidFlowException(Exception e) {
        super(e);
    }
}
