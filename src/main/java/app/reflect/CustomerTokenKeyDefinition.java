/*
 * Describes the keystore entry for the customer token: an RSA key under alias "customer_token",
 * paired with the encrypted-preference key KEY_CUSTOMER_ALIAS. getCustomerAliasKey returns that
 * same key without needing an instance.
 */
package app.reflect;

import com.dorrifen.banking.commons.store.Key;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class CustomerTokenKeyDefinition implements KeyWrapper<Key> {

    static {
        // Runs once when the class loads, and the guard it builds is discarded.
        new CustomerTokenKeyGuard((byte) 0);
    }

    @Override
    public final String getAlias() {
        return "customer_token";
    }

    /**
     * @return alias for encrypted customer token
     */
    public static Key getCustomerAliasKey() {
        return SBGEncryptedPreferenceConstants.KEY_CUSTOMER_ALIAS;
    }

    @Override
    public final String getAlgorithm() {
        return "RSA";
    }

    @Override
    public final Key getKey() {
        return SBGEncryptedPreferenceConstants.KEY_CUSTOMER_ALIAS;
    }

    public static final class CustomerTokenKeyGuard {
        private CustomerTokenKeyGuard() {
        }

        public CustomerTokenKeyGuard(byte b) {
            this();
        }
    }
}
