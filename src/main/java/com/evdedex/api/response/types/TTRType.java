package com.evdedex.api.response.types;

/** The time-to-respond class a conversation was opened with; stored by ordinal (ttr_type). */
public enum TTRType {
    NORMAL,
    URGENT
}
