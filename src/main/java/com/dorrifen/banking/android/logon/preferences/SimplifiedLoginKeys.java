/*
 * Defines the keys the logon code uses with the Key store abstraction: each constant pairs a store
 * name, resolved from its StoreType, with an entry name, and getStore and getName hand both back.
 * Constants sharing a StoreType resolve to the same store name, so entries within one store are
 * told apart only by their entry names.
 */
package com.dorrifen.banking.android.logon.preferences;

import com.dorrifen.banking.commons.store.Key;

public enum SimplifiedLoginKeys implements Key {

    // @formatter:off
    CUSTOMER_ID(StoreType.SECURE_USER, "user_id"),
    OLD_CUSTOMER_ID_SAVED(StoreType.UNSECURE_DEFAULT, "old_user_id_saved"),
    CUSTOMER_ID_TEMP(StoreType.SECURE_IN_MEMORY, "user_id_temp"),
    CUSTOMER_PASSWORD_TEMP(StoreType.SECURE_IN_MEMORY, "user_password"),
    PREF_SECURITY_TYPE(StoreType.UNSECURE_DEFAULT,"simple_login_security_type"),
    PREF_BIOMETRIC_TYPE(StoreType.UNSECURE_DEFAULT,"simple_login_biometric_type"),
    /**
     * Salt, iteration count, IV and AES length are kept as four separate entries, with a parallel
     * set for the customer id below.
     */
    PASSWORD_ENCRYPTION_SALT(StoreType.SECURE_USER, "pin_encryption_salt"),
    PASSWORD_ENCRYPTION_ITERATIONS(StoreType.SECURE_USER, "pin_encryption_iterations"),
    PASSWORD_ENCRYPTION_IV(StoreType.SECURE_USER, "pin_encryption_iv"),
    PASSWORD_ENCRYPTION_AES_LENGTH(StoreType.SECURE_USER, "pin_aes_length"),
    CUSTOMER_ID_ENCRYPTION_SALT(StoreType.SECURE_USER, "custid_encryption_salt"),
    CUSTOMER_ID_ENCRYPTION_ITERATIONS(StoreType.SECURE_USER, "custid_encryption_iterations"),
    CUSTOMER_ID_ENCRYPTION_IV(StoreType.SECURE_USER, "custid_encryption_iv"),
    CUSTOMER_ID_ENCRYPTION_AES_LENGTH(StoreType.SECURE_USER, "custid_aes_length"),
    PREF_SIMPLE_LOGIN_SHOWN(StoreType.UNSECURE_DEFAULT,"simpleLoginShown"),
    PREF_SHOULD_RESET_SIMPLE_LOGIN(StoreType.UNSECURE_DEFAULT,"shouldResetSimpleLogin"),
    NEW_ENCRYPTION(StoreType.SECURE_USER, "new_encryption"),

    FINGERPRINT_ENCRYPTION(StoreType.SECURE_USER, "fingerprint_encryption"),
    FINGERPRINT_PASSCODE(StoreType.SECURE_USER, "Fingerprint_PassCode"),
    IS_HARDWARE_BACKED_ENCRYPTION(StoreType.SECURE_USER, "is_hardware_backed_encryption");
    // @formatter:on

    private String storeName;
    private String keyName;

    /**
     * Converts the StoreType to its string when the enum is initialised, so each constant holds
     * only plain strings.
     */
    SimplifiedLoginKeys(StoreType store, String keyName) {
        this(store.store(), keyName);
    }

    SimplifiedLoginKeys(String storeName, String keyName) {
        this.storeName = storeName;
        this.keyName = keyName;
    }

    /**
     * Declared final so no constant-specific body can override the lookup.
     */
    @Override
    public final String getStore() {
        return this.storeName;
    }

    @Override
    public final String getName() {
        return this.keyName;
    }

    /**
     * Maps each store category to the store name string that getStore reports for every constant
     * of that category.
     */
    public enum StoreType {

        INVALID("INVALID"),
        SECURE_USER("8E0A9619"),
        SECURE_DEFAULT("49B3F4A1"),
        UNSECURE_DEFAULT("WBC_Preferences"),
        SECURE_IN_MEMORY("__Secure_In_Memory__");;

        private String store;

        StoreType(String store) {
            this.store = store;
        }

        public final String store() {
            return this.store;
        }
    }
}
