/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package com.dorrifen.banking.android.chat.base.exception;

public final class ChatAttributeMismatchException extends Exception {
    public ChatAttributeMismatchException(String str) {
        super(str);
    }

    public ChatAttributeMismatchException(String str, Exception exc) {
        super(str, exc);
    }
}
