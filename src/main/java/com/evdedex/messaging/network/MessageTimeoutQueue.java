package com.evdedex.messaging.network;

import java.util.LinkedHashSet;
import java.util.Set;

import app.reflect.StatusListener;

/**
 * The messages published to the server whose answer is still awaited, by event id; the listener
 * hears how each ends. flushPending forgets them all, as when the session is dropped.
 */
public final class MessageTimeoutQueue {
    private final StatusListener listener;
    private final Set<String> pending = new LinkedHashSet<>();

    public MessageTimeoutQueue(StatusListener listener) {
        this.listener = listener;
    }

    public synchronized void flushPending() {
        pending.clear();
    }
}
