package com.evdedex.messaging;

/** The connection step of the chat SDK that failed (ChatEventListener.onTaskError). */
public enum TaskType {
    CSDS,
    IDP,
    VERSION,
    INVALID_CERTIFICATE,
    CLOSING_SOCKET
}
