/*
 * Carries the device product string and serializes it as a static collection entry keyed by the
 * DeviceProduct collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class DeviceProductModel extends StaticCollectionItem {
    private final String product;

    @Override public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.DeviceProduct.getStaticFieldName(), product);
    }

    public final String getProduct() {
        return this.product;
    }

    public DeviceProductModel(final String product) {
        super();
        // A null product is rejected here, so toJSONArray always has a string to emit.
        Intrinsics.checkNotNull(product, "");
        this.product = product;
    }
}
