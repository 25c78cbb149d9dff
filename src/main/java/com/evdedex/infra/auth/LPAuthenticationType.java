/*
 * Maps the three authentication kinds to the integer codes kept in preferences, and back again. A
 * table filled once when the class loads lets Companion.fromStorageVal turn a stored int into its
 * constant. A code with no entry yields null from SparseArray.get.
 */
package com.evdedex.infra.auth;

import android.util.SparseArray;

public enum LPAuthenticationType {

    SIGN_UP(0),
    UN_AUTH(1),
    AUTH(2)
    ;

    private final int mStorageVal;

    LPAuthenticationType(int storageVal) {
        mStorageVal = storageVal;
    }

    public final int getStorageVal() {
        return mStorageVal;
    }

    /**
     * Enum constants are created before this static initializer runs, so values() is complete when
     * the block below fills the table.
     */
    private static final SparseArray<LPAuthenticationType> typesByStorageVal
            = new SparseArray<>(values().length);

    static {
        for (LPAuthenticationType type : values()) {
            typesByStorageVal.put(type.getStorageVal(), type);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public static LPAuthenticationType fromStorageVal(int val) {
            return typesByStorageVal.get(val);
        }
    }

    public static final Companion Companion = new Companion();
}
