/*
 * Describes one preference key whose store comes from a StoreType, exposing the resolved store
 * name and the key name through the Key interface.
 */
package com.dorrifen.banking.android.commons.geojson;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.commons.preferences.AppPreferencesProvider;
import com.dorrifen.banking.commons.store.Key;


public enum GeoJsonKeys implements Key {
    GEOJSON_OVERSEAS_UPDATED_TIME(AppPreferencesProvider.StoreType.UNSECURE_DEFAULT, "geoJsonOverSeasUpdatedTime");
    
    private final String keyName;
    private final String storeName;

    private GeoJsonKeys(AppPreferencesProvider.StoreType storeType, String keyName) {
        // The store name is resolved once per constant when the enum initialises; the null check
        // throws if store() returns null, so getStore never yields null.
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
