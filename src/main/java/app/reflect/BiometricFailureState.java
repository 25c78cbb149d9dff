/*
 * Biometric failure state whose enabled flag follows the availability of the crypto store obtained
 * from SsiApi.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthFailureDetails;

public final class BiometricFailureState extends BiometricFailureBase {
    public BiometricFailureState(BiometricAuthFailureDetails authFailureDetails, BiometricAuthFailureDetails authPausedDetails) {
        super(authFailureDetails, authPausedDetails);
        // Both details are checked only after super has received them; a null argument throws
        // here.
        Intrinsics.checkNotNullParameter(authFailureDetails, "");
        Intrinsics.checkNotNullParameter(authPausedDetails, "");
    }

    @Override
    public final boolean isEnabled() {
        // Reports false when no crypto store is present, otherwise whatever the store's
        // isAvailable returns.
        SecureKeyManager cryptoStore = SsiApi.Helper.getCryptoStore();
        return cryptoStore != null ? cryptoStore.isAvailable() : false;
    }
}
