package com.evdedex.api.exception;

/** A message from the messaging server that can't be read. */
public class BadMessageException extends Exception {
    public BadMessageException(String message) {
        super(message);
    }
}
