/*
 * Lazily builds the biometric authenticator. On the first call it registers a face provider and a
 * fingerprint provider, each with failure and lock-out message resources, in the shared
 * BiometricRegistry. It then asks the registry which biometric the device supports. The result is
 * cached in the field, so later calls return it without touching the registry, whatever context
 * they pass.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthFailureDetails;
import com.dorrifen.banking.android.logon.commons.BiometricRegistry;

import org.qualaro.bank.R;

public final class BiometricAuthProvider implements BiometricAuthSource {

    private BiometricAuthenticator authenticator;

    @Override
    public final BiometricAuthenticator getAuthenticator(Context context) {
        if (authenticator == null) {
            BiometricAuthFailureDetails faceFailureDetails =
                    new BiometricAuthFailureDetails(R.string.face_unlock_failed_too_many_time_title,
                            R.string.face_unlock_failed_too_many_time_msg);
            BiometricAuthFailureDetails faceErrorDetails =
                    new BiometricAuthFailureDetails(R.string.face_unlock_device_locked_out_title,
                            R.string.face_unlock_device_locked_out_message);

            // Both providers are added before getSupportedBiometric runs, so the registry can
            // choose between them.
            BiometricRegistry.INSTANCE.addProvider(new BiometricFailureState(faceFailureDetails, faceErrorDetails));

            BiometricAuthFailureDetails failureDetails = new BiometricAuthFailureDetails(R.string.fingerprint_failed_too_many_time_title,
                    R.string.fingerprint_failed_too_many_time_msg);
            BiometricAuthFailureDetails errorDetails =
                    new BiometricAuthFailureDetails(R.string.fingerprint_device_locked_out_title,
                            R.string.fingerprint_device_locked_out_message);

            BiometricRegistry.INSTANCE.addProvider(new FingerprintProvider(failureDetails, errorDetails));

            authenticator = BiometricRegistry.INSTANCE.getSupportedBiometric(context);
        }

        return authenticator;
    }
}
