package com.evdedex.infra;

/** A value given to the chat SDK that it can't use, such as a campaign without its ids. */
public class BadArgumentException extends Exception {
    public BadArgumentException(String message) {
        super(message);
    }
}
