package app.reflect;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

/**
 * The cipher a biometric prompt unlocks.
 */
public final class BiometricCryptoWrapper {
    private BiometricCryptoWrapper() {
    }

    public static final class BiometricPromptCallback {
        private final Cipher cipher;

        public BiometricPromptCallback(Cipher cipher) {
            this.cipher = cipher;
        }

        public BiometricPrompt.CryptoObject getCryptoObject() {
            return new BiometricPrompt.CryptoObject(cipher);
        }
    }
}
