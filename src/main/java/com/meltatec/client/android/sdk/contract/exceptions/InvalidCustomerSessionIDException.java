/*
 * Checked exception that carries a message and an optional cause.
 */
package com.meltatec.client.android.sdk.contract.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class InvalidCustomerSessionIDException extends Exception {
    public static final int $stable = 0;

    /**
     * When bit 2 of mask is set, the cause argument was omitted and null is passed instead; other
     * bits are ignored.
     */
    public InvalidCustomerSessionIDException(String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }

    public InvalidCustomerSessionIDException(String message, Throwable cause) {
        super(message, cause);
    }
}
