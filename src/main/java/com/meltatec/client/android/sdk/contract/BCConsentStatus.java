/*
 * Consent outcomes paired with signed integers, 1 approved, -1 denied and 0 unspecified, read
 * through getStatus.
 */
package com.meltatec.client.android.sdk.contract;

public enum BCConsentStatus {
    Approved(1),
    Denied(-1),
    Unspecified(0);

    private final int status;

    public final int getStatus() {
        return this.status;
    }

    BCConsentStatus(int status) {
        this.status = status;
    }
}
