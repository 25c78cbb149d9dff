package com.evdedex.api.response.types;

/** Who or what closed a dialog; stored by ordinal in the dialogs table (close_reason, -1 = none). */
public enum CloseReason {
    AGENT,
    CONSUMER,
    SYSTEM,
    TIMEOUT
}
