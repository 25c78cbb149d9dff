package com.dorrifen.banking.android.wbc.trust.util;

import com.dorrifen.banking.android.commons.preferences.AppPreferencesProvider;
import com.dorrifen.banking.commons.store.Key;

/**
 * Preference keys of the device trust check: the rooted and trusted flags and the last trust
 * response, all in the secure default store.
 */
public enum Keys implements Key {
    PREF_IS_ROOTED(AppPreferencesProvider.StoreType.SECURE_DEFAULT, "isRooted"),
    PREF_IS_DEVICE_TRUSTED(AppPreferencesProvider.StoreType.SECURE_DEFAULT, "isDeviceTrusted"),
    PREF_DEVICE_TRUST_DATA(AppPreferencesProvider.StoreType.SECURE_DEFAULT, "deviceTrustData");

    private final String keyName;
    private final String storeName;

    Keys(AppPreferencesProvider.StoreType storeType, String keyName) {
        this.storeName = storeType.store();
        this.keyName = keyName;
    }

    @Override
    public final String getName() {
        return this.keyName;
    }

    @Override
    public final String getStore() {
        return this.storeName;
    }
}
