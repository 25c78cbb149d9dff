package com.evdedex.api.exception;

/** A conversation change from the messaging server that can't be read. */
public class BadConversationException extends Exception {
    public BadConversationException(String message) {
        super(message);
    }
}
