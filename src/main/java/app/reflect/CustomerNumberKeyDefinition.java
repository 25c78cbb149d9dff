/*
 * Describes the keystore entry for the customer number: an RSA key under alias "customer_number",
 * whose stored value sits under the encrypted-preference key KEY_ENCRYPTED_CUSTOMER_NUMBER.
 * getCustomerNumberKey gives static access to that same key.
 */
package app.reflect;

import com.dorrifen.banking.commons.store.Key;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class CustomerNumberKeyDefinition implements KeyWrapper<Key> {

    static {
        // Runs once when the class loads, and the guard instance it creates is not kept.
        new CustomerNumberKeyGuard((byte) 0);
    }

    @Override
    public final String getAlgorithm() {
        return "RSA";
    }

    /**
     * @return Alias for customer number
     */
    public static Key getCustomerNumberKey() {
        return SBGEncryptedPreferenceConstants.KEY_ENCRYPTED_CUSTOMER_NUMBER;
    }

    @Override
    public final String getAlias() {
        return "customer_number";
    }

    @Override
    public final Key getKey() {
        return SBGEncryptedPreferenceConstants.KEY_ENCRYPTED_CUSTOMER_NUMBER;
    }

    public static final class CustomerNumberKeyGuard {
        private CustomerNumberKeyGuard() {
        }

        public CustomerNumberKeyGuard(byte b) {
            this();
        }
    }
}
