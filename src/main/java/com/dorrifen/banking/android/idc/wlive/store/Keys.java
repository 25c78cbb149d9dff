/*
 * Lists the preference keys for device and server key details and for the IDC token as
 * store-plus-name pairs for the Key interface. Entries are identical in store type and key name to
 * the sbg Keys enum. Private-key details and the token use SECURE_USER, and the rest use
 * SECURE_DEFAULT.
 */
package com.dorrifen.banking.android.idc.wlive.store;

import com.dorrifen.banking.android.commons.preferences.AppPreferencesProvider;
import com.dorrifen.banking.commons.store.Key;

public enum Keys implements Key {
    PREF_DEVICE_PRIVATE_KEY_DETAILS(AppPreferencesProvider.StoreType.SECURE_USER, "devicePrivateKeyDetails"),
    PREF_DEVICE_PUBLIC_KEY_DETAILS(AppPreferencesProvider.StoreType.SECURE_DEFAULT, "devicePublicKeyDetails"),
    PREF_HSM_PUBLIC_KEY_DETAILS(AppPreferencesProvider.StoreType.SECURE_DEFAULT, "publicKeyHSMDetails"),
    PREF_ISG_PUBLIC_KEY_DETAILS(AppPreferencesProvider.StoreType.SECURE_DEFAULT, "isgPublicKey"),
    PREF_IEEK_PUBLIC_KEY_DETAILS(AppPreferencesProvider.StoreType.SECURE_DEFAULT, "ieekPublicKey"),
    PREF_IDC_TOKEN(AppPreferencesProvider.StoreType.SECURE_USER, "idcToken");
    
    private String keyName;
    private String storeName;

    private Keys(AppPreferencesProvider.StoreType storeType, String keyName) {
        // Resolved once at enum initialisation; getStore returns this cached string.
        this.storeName = storeType.store();
        this.keyName = keyName;
    }

    @Override // com.dorrifen.banking.commons.store.Key
    public final String getName() {
        return this.keyName;
    }

    @Override // com.dorrifen.banking.commons.store.Key
    public final String getStore() {
        return this.storeName;
    }
}
