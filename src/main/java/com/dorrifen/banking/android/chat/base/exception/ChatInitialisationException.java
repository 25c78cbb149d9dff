/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package com.dorrifen.banking.android.chat.base.exception;

public final class ChatInitialisationException extends Exception {
    public ChatInitialisationException(String str) {
        super(str);
    }

    public ChatInitialisationException(String str, Exception exc) {
        super(str, exc);
    }
}
