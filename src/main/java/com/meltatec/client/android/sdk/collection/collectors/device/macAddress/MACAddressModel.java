/*
 * Holds a MAC address string and serializes it with the inherited buildStatic helper, keyed by the
 * static field name of CollectorID.MACAddress.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.macAddress;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class MACAddressModel extends StaticCollectionItem {
    private final String macAddress;

    @Override
    public final JSONArray toJSONArray() {
        // Renaming the field means changing the CollectorID entry, since no literal key is used
        // here.
        return buildStatic(CollectorID.MACAddress.getStaticFieldName(), this.macAddress);
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public MACAddressModel(String macAddress) {
        // Construction fails on null, so every instance carries a non-null address for toJSONArray
        // and getMacAddress.
        Intrinsics.checkNotNull(macAddress, "");
        this.macAddress = macAddress;
    }
}
