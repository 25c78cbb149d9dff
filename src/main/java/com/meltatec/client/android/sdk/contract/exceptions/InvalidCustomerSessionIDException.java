package com.meltatec.client.android.sdk.contract.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class InvalidCustomerSessionIDException extends Exception {
    public static final int $stable = 0;

    public InvalidCustomerSessionIDException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask marks the cause as omitted, so null is passed in its place.
        this(str, (i & 2) != 0 ? null : th);
    }

    public InvalidCustomerSessionIDException(String str, Throwable th) {
        super(str, th);
    }
}
