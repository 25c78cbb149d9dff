package com.evdedex.api.response.types;

/** State of a dialog as the messaging server reports it; stored by ordinal in dialogs.state. */
public enum DialogState {
    OPEN, CLOSE, LOCKED, PENDING, QUEUED
}
