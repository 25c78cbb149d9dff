package com.dorrifen.banking.android.logon.biometric.model;

/** The kind of biometric a quick logon uses; stored by name. */
public enum BiometricType {
    FINGERPRINT,
    FACE
}
