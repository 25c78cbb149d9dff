package com.evdedex.messaging;

/** An error the chat SDK reports to the app (ChatEventListener.onError); sent by ordinal in broadcasts. */
public enum LpError {
    CSDS,
    IDP,
    INVALID_CERTIFICATE,
    INVALID_SDK_VERSION,
    TIMEOUT
}
