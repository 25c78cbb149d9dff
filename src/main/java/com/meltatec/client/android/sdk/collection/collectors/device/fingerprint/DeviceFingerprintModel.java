/*
 * Holds one fingerprint string and serializes it with the inherited buildStatic helper, keyed by
 * the static field name of CollectorID.DeviceFingerprint.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.fingerprint;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class DeviceFingerprintModel extends StaticCollectionItem {
    private final String fingerprint;

    @Override
    public final JSONArray toJSONArray() {
        // Taking the key from CollectorID rather than a literal keeps it tied to the same ID the
        // fingerprint collector reports.
        return buildStatic(CollectorID.DeviceFingerprint.getStaticFieldName(), this.fingerprint);
    }

    public final String getFingerprint() {
        return this.fingerprint;
    }

    public DeviceFingerprintModel(String fingerprint) {
        // Null is refused here, so toJSONArray never hands buildStatic a null value.
        Intrinsics.checkNotNull(fingerprint, "");
        this.fingerprint = fingerprint;
    }
}
