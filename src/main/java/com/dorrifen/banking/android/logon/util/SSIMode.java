package com.dorrifen.banking.android.logon.util;

/** What a secure-storage (SSI) operation of quick logon does with the stored customer token. */
public enum SSIMode {
    REGISTER_FP,
    REGISTER_PIN_PASSWORD,
    FETCH_PIN_PASSWORD,
    DE_REGISTER,
    RECYCLE
}
