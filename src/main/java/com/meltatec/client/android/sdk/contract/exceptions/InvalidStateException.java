/*
 * Checked exception for an invalid state, carrying a message and an optional cause.
 */
package com.meltatec.client.android.sdk.contract.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class InvalidStateException extends Exception {
    public static final int $stable = 0;

    public InvalidStateException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Kotlin default-argument bridge: bit 2 set in mask replaces the given cause with null.
     */
    public InvalidStateException(String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
