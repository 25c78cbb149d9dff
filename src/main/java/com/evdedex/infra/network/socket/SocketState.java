package com.evdedex.infra.network.socket;

/** The state of the conversation socket, as SocketHandler and its timeout tasks read it. */
public enum SocketState {
    OPEN,
    CLOSING,
    CLOSED
}
