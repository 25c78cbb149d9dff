package app.reflect;

import android.content.Context;

import androidx.biometric.BiometricPrompt;

import com.dorrifen.banking.android.logon.biometric.base.Biometrics;
import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthDialogAttributes;
import com.dorrifen.banking.android.logon.biometric.model.BiometricType;

import java.util.concurrent.Executor;

/**
 * One kind of biometric (face or fingerprint): whether the device has it and has one enrolled,
 * and the prompt that unlocks a cipher with it.
 */
public interface BiometricAuthenticator {
    boolean isAvailable(Context context);

    boolean isRegistered(Context context);

    boolean isSupported();

    BiometricType getType();

    void authenticate(Executor executor, BiometricPrompt.CryptoObject cryptoObject, Context context,
            Biometrics.BiometricCallback callback, BiometricAuthDialogAttributes attributes);
}
