/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package com.dorrifen.banking.android.chat.base.exception;

public final class PushRegistrationException extends Exception {
    public PushRegistrationException(String str) {
        super(str);
    }

    public PushRegistrationException(String str, Exception exc) {
        super(str, exc);
    }
}
