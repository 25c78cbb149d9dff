package com.evdedex.api.response.types;

/** The satisfaction survey of a closed dialog. */
public final class CSAT {
    private CSAT() {
    }

    /** Whether the survey was shown for a dialog; stored by ordinal in the dialogs table (csat_status). */
    public enum CSAT_SHOW_STATUS {
        NO_VALUE,
        SHOWN,
        SKIPPED;

        /** The number the status is stored and broadcast as. */
        public int getValue() {
            return ordinal();
        }

        /** The status stored as this ordinal; NO_VALUE for a value out of range. */
        public static CSAT_SHOW_STATUS parse(int ordinal) {
            CSAT_SHOW_STATUS[] all = values();
            return ordinal >= 0 && ordinal < all.length ? all[ordinal] : NO_VALUE;
        }
    }
}
