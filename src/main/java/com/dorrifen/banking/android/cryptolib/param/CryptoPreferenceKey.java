/*
 * Describes one preference key kept in the secure user store, giving its resolved store name and
 * its key name through the Key interface.
 */
package com.dorrifen.banking.android.cryptolib.param;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.commons.preferences.AppPreferencesProvider;
import com.dorrifen.banking.commons.store.Key;


public enum CryptoPreferenceKey implements Key {
    KEY_DELETE_ENTRY_FAILED(AppPreferencesProvider.StoreType.SECURE_USER, "delete_entry_failed");
    
    private final String keyName;
    private final String storeName;

    private CryptoPreferenceKey(AppPreferencesProvider.StoreType storeType, String keyName) {
        // Resolved once when the enum initialises; the null check makes initialisation throw
        // rather than leave a null store name behind.
        String store = storeType.store();
        Intrinsics.checkNotNullParameter(store, "");
        this.storeName = store;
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
