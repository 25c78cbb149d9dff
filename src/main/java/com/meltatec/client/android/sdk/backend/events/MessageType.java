package com.meltatec.client.android.sdk.backend.events;

/**
 * The two kinds of message the SDK sends: collected data (WUP) and its own log.
 */
public enum MessageType {
    Wup,
    Log
}
