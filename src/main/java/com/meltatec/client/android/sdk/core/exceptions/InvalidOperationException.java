package com.meltatec.client.android.sdk.core.exceptions;

/**
 * Thrown when an SDK part is used in a state that does not allow it (a collector started twice,
 * a transmitter used before it starts, the customer id set twice).
 */
public class InvalidOperationException extends RuntimeException {
    public InvalidOperationException(String message) {
        super(message);
    }
}
