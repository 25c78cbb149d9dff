/*
 * Checked exception that carries only a message; a null message fails in checkNotNull before the
 * superclass constructor runs.
 */
package com.dorrifen.banking.android.cryptolib.exception;

import kotlin.jvm.internal.Intrinsics;


public class DeviceNotSecureException extends Exception {
    public DeviceNotSecureException(String message) {
        super(checkNotNull(message));
    }

    private static final String checkNotNull(Object obj) {
        Intrinsics.checkNotNull(obj, "");
        return (String) obj;
    }
}
