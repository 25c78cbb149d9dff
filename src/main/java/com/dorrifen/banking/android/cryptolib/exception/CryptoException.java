/*
 * Checked exception for crypto failures, built from a message with an optional cause or by
 * wrapping another exception, with a mask constructor for Kotlin default-argument calls.
 */
package com.dorrifen.banking.android.cryptolib.exception;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Indicates that an error in any crypto operation was discovered.
 */
public final class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Bit 2 of the mask means the cause was omitted: mask 2 gives a null cause, and mask 0 keeps
     * it.
     */
    public CryptoException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }

    public CryptoException(Exception exception) {
        // A null exception fails here; otherwise the wrapped exception's toString() becomes the
        // message.
        super(checkNotNull(exception));
    }

    private static final Exception checkNotNull(Object obj) {
        Intrinsics.checkNotNull(obj, "");
        return (Exception) obj;
    }
}
