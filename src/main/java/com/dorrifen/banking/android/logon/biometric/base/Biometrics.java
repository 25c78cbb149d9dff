/*
 * Singleton front for biometric checks: each method asks the registry-supplied BiometricAuthSource
 * for the authenticator that suits the given Context and delegates to it. A missing authenticator
 * counts as unavailable and unregistered, and validateBiometric reports it to the callback as
 * NOT_AVAILABLE instead of prompting.
 */
package com.dorrifen.banking.android.logon.biometric.base;

import android.content.Context;

import androidx.biometric.BiometricPrompt;

import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthDialogAttributes;
import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthFailureDetails;
import com.dorrifen.banking.android.logon.biometric.model.BiometricType;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import app.reflect.BiometricAuthSource;
import app.reflect.BiometricAuthenticator;

public enum Biometrics {
    INSTANCE;

    /**
     * Looked up once, when the enum constant is initialised, and reused for every call.
     */
    private final BiometricAuthSource biometricProvider = CommonsRegistry.INSTANCE.lookup(BiometricAuthSource.class);

    public final boolean isBiometricAvailable(Context context) {
        BiometricAuthenticator authenticator = this.biometricProvider.getAuthenticator(context);
        return null != authenticator ? authenticator.isAvailable(context):false;
    }

    public final boolean isBiometricRegistered(Context context) {
        BiometricAuthenticator authenticator = this.biometricProvider.getAuthenticator(context);
        return null != authenticator ? authenticator.isRegistered(context):false;
    }

    public final void validateBiometric(Executor executor, BiometricPrompt.CryptoObject cryptoObject, Context context,
            BiometricType type, BiometricCallback callback, BiometricAuthDialogAttributes attributes) {
        BiometricAuthenticator authenticator = this.biometricProvider.getAuthenticator(context);
        // Authentication runs only when an authenticator exists and reports itself available; the
        // authenticator receives the callback and reports results through it.
        if(null != authenticator && authenticator.isAvailable(context)) {
            authenticator.authenticate(executor, cryptoObject, context, callback, attributes);
        } else {
            // This failure is delivered at once on the calling thread, not through the executor,
            // and carries no failure details.
            callback.onFailure(BiometricFailureReason.NOT_AVAILABLE, null);
        }

    }

    public final BiometricType getBiometricType(Context context) {
        // Requires an authenticator for this context; unlike the other methods, it has no fallback
        // when none is returned.
        return this.biometricProvider.getAuthenticator(context).getType();
    }

    public final void setBiometricStub() {
    }

    public interface BiometricCallback {
        void onAuthenticated(Cipher cipher);

        void onFailure(BiometricFailureReason reason, BiometricAuthFailureDetails details);
    }

    /**
     * Reasons passed to BiometricCallback.onFailure; of these, this class itself reports only
     * NOT_AVAILABLE.
     */
    public static enum BiometricFailureReason {
        NOT_AVAILABLE,
        NOT_REGISTERED,
        DETECTION_ERROR,
        CANCELLED,
        API_FAILURE,
        OPTED_PASSWORD,
        FAILURE_TRY_AGAIN,
        LOCKOUT,
        LOCKOUT_PERMANENT
    }

    public static enum BiometricStubType {
        NOT_AVAILABLE,
        NOT_REGISTERED,
        INVALID,
        VALID
    }
}
