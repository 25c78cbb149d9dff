/*
 * Describes the keystore entry for the security PIN: an RSA key under alias "security_number",
 * paired with the encrypted-preference key KEY_ENCRYPTED_CUSTOMER_PIN. getSecurityPinKey also
 * returns that key statically.
 */
package app.reflect;

import com.dorrifen.banking.commons.store.Key;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class SecurityPinKeyDefinition implements KeyWrapper<Key> {

    static {
        // Runs once when the class loads and keeps nothing.
        new SecurityPinKeyGuard((byte) 0);
    }

    @Override
    public final String getAlias() {
        return "security_number";
    }

    /**
     * @return alias for secure PIN
     */
    public static Key getSecurityPinKey() {
        return SBGEncryptedPreferenceConstants.KEY_ENCRYPTED_CUSTOMER_PIN;
    }

    @Override
    public final String getAlgorithm() {
        return "RSA";
    }

    @Override
    public final Key getKey() {
        return SBGEncryptedPreferenceConstants.KEY_ENCRYPTED_CUSTOMER_PIN;
    }

    public static final class SecurityPinKeyGuard {
        private SecurityPinKeyGuard() {
        }

        public SecurityPinKeyGuard(byte b) {
            this();
        }
    }
}
