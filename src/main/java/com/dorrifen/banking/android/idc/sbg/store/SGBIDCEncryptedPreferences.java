/*
 * Names six encrypted-preference entries for device, HSM, ISG and IEEK keys and an IDC token. Each
 * constant pairs a store with a key name through the Key interface, and all of them use the
 * DEFAULT_STORE value.
 */
package com.dorrifen.banking.android.idc.sbg.store;

import com.dorrifen.banking.commons.store.Key;

public enum SGBIDCEncryptedPreferences implements Key {
    PREF_DEVICE_PRIVATE_KEY_DETAILS("683DCF3064AC89D8", "devicePrivateKeyDetails"),
    PREF_DEVICE_PUBLIC_KEY_DETAILS("683DCF3064AC89D8", "devicePublicKeyDetails"),
    PREF_HSM_PUBLIC_KEY_DETAILS("683DCF3064AC89D8", "publicKeyHSMDetails"),
    PREF_ISG_PUBLIC_KEY_DETAILS("683DCF3064AC89D8", "isgPublicKey"),
    PREF_IEEK_PUBLIC_KEY_DETAILS("683DCF3064AC89D8", "ieekPublicKey"),
    PREF_IDC_TOKEN("683DCF3064AC89D8", "idcToken");
    
    /**
     * The same literal appears in each constant, so changing it here alone does not move any
     * entry.
     */
    public static final String DEFAULT_STORE = "683DCF3064AC89D8";
    private String keyName;
    private String storeName;


    /**
     * Argument order is store first, then key name, matching each constant's declaration.
     */
    private SGBIDCEncryptedPreferences(String storeName, String keyName) {
        this.storeName = storeName;
        this.keyName = keyName;
    }

    @Override // com.dorrifen.banking.commons.store.Key
    public final String getStore() {
        return this.storeName;
    }

    @Override // com.dorrifen.banking.commons.store.Key
    public final String getName() {
        return this.keyName;
    }
}
