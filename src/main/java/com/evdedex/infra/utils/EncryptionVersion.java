package com.evdedex.infra.utils;

/** How a stored chat value is kept: plain (NONE) or encrypted by the DB encryption service (VERSION_1). */
public enum EncryptionVersion {
    NONE, VERSION_1;

    /** The version stored as this ordinal; an unknown one reads as NONE. */
    public static EncryptionVersion fromInt(int ordinal) {
        return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : NONE;
    }
}
