package com.dorrifen.banking.android.commons.preferences;

import com.dorrifen.banking.commons.store.Key;

/**
 * Preference keys of the shared commons: the advertising id and whether it may be used, the
 * digital card's and the config download's timestamps, and the rooted-device flag.
 */
public enum Keys implements Key {
    ADVERTISING_IDENTIFIER(AppPreferencesProvider.StoreType.UNSECURE_DEFAULT, "advertisingIdentifier"),
    CAN_USE_MARKETING_ID_FLAG(AppPreferencesProvider.StoreType.UNSECURE_DEFAULT, "canUseMarketingId"),
    IDC_TIMESTAMP(AppPreferencesProvider.StoreType.UNSECURE_DEFAULT, "idcTimestamp"),
    LAST_UPDATE_KEY(AppPreferencesProvider.StoreType.UNSECURE_DEFAULT, "lastUpdate"),
    PREF_IS_ROOTED(AppPreferencesProvider.StoreType.SECURE_DEFAULT, "isRooted");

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
