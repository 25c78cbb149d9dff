package com.dorrifen.banking.android.cryptolib.exception;

import app.reflect.Preconditions;

public class DeviceNotSecureException extends Exception {
    /**
     * The message goes through Preconditions.checkNotNull before the cast to String.
     */
    public DeviceNotSecureException(String message) {
        super(checkNotNull(message));
    }

    private static final String checkNotNull(Object obj) {
        Preconditions.checkNotNull(obj, "");
        return (String) obj;
    }
}
