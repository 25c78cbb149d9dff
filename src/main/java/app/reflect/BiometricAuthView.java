/*
 * Callbacks a biometric set-up flow makes on its screen: prompt, progress, pending, success and
 * failure states, dismissal, and delivery of two generated byte arrays.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthFailureDetails;

public interface BiometricAuthView {
    void dismiss();

    Context getContext();

    void hideProgress();

    void onKeysGenerated(byte[] encryptionKey, byte[] keyData);

    void showFailure(BiometricAuthFailureDetails failureDetails);

    void showFingerprintPrompt();

    void showSetupPending();

    void showSetupSuccess();
}
