/*
 * Checked exception that carries a message and, optionally, a cause, and can be caught as
 * ClassNotFoundException.
 */
package com.dorrifen.banking.android.chat.base.exception;

public final class ChatConfigNotFoundException extends ClassNotFoundException {
    public ChatConfigNotFoundException(String str) {
        super(str);
    }

    public ChatConfigNotFoundException(String str, Exception exc) {
        super(str, exc);
    }
}
