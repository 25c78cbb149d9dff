package com.meltatec.client.android.sdk.common.contract.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class InvalidOperationException extends Exception {
    public static final int $stable = 0;

    public InvalidOperationException(String str, Throwable th) {
        super(str, th);
    }

    /**
     * Bit 2 of i set means the cause is dropped and null is passed instead.
     */
    public InvalidOperationException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : th);
    }
}
