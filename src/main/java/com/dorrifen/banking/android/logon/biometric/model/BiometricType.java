package com.dorrifen.banking.android.logon.biometric.model;

public enum BiometricType {
    FINGERPRINT("android.hardware.fingerprint"),
    FACE("android.hardware.biometrics.face");

    private final String description;

    BiometricType(String description) {
        this.description = description;
    }

    /** The system feature that tells whether the device has this kind of biometric. */
    public String getDescription() {
        return description;
    }
}
