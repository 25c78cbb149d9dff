/*
 * Checked exception whose three constructors take a message, a cause, or both, and refuse null for
 * each of them. Every argument passes through requireNonNull before reaching Exception, so a null
 * fails in Intrinsics.checkNotNull and the exception is never built.
 */
package com.dorrifen.banking.android.commons.uplift.domain.exception;

import kotlin.jvm.internal.Intrinsics;


public final class NetworkUnavailableException extends Exception {
    public NetworkUnavailableException(String message, Throwable cause) {
        super(requireNonNull(message), requireNonNull(cause));
    }

    public NetworkUnavailableException(String message) {
        super(requireNonNull(message));
    }

    public NetworkUnavailableException(Throwable cause) {
        super(requireNonNull(cause));
    }

    // Runs the null check before the value is handed to the super constructor.
    private static <T> T requireNonNull(T value) {
        Intrinsics.checkNotNull(value, "");
        return value;
    }
}
