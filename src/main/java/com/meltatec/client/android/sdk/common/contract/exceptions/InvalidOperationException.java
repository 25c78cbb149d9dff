package com.meltatec.client.android.sdk.common.contract.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class InvalidOperationException extends Exception {
    public static final int $stable = 0;

    public InvalidOperationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Bit 2 of mask set means the cause is dropped and null is passed instead.
     */
    public InvalidOperationException(String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
