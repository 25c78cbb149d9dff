/*
 * Fingerprint authenticator built on BiometricFailureBase: it passes the failure and paused
 * details to the base class, reports itself as enabled with no check of its own, and identifies
 * its type as FINGERPRINT.
 */
package app.reflect;

import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthFailureDetails;
import com.dorrifen.banking.android.logon.biometric.model.BiometricType;

/**
 * The fingerprint authenticator; always offered where the device has one.
 */
public final class FingerprintProvider extends BiometricFailureBase {
    public FingerprintProvider(BiometricAuthFailureDetails authFailureDetails, BiometricAuthFailureDetails authPausedDetails) {
        super(authFailureDetails, authPausedDetails);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public BiometricType getType() {
        return BiometricType.FINGERPRINT;
    }
}
