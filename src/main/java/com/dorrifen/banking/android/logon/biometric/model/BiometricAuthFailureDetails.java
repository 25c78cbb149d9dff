package com.dorrifen.banking.android.logon.biometric.model;

/** The title and message (string resources) shown when a biometric check fails. */
public final class BiometricAuthFailureDetails {
    private final int titleResId;
    private final int messageResId;

    public BiometricAuthFailureDetails(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
