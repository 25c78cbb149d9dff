/*
 * Holds one emulator flag fixed at construction and serializes it through the inherited
 * static-item builder, under the emulator collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.emulator;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import org.json.JSONArray;

public final class EmulatorModel extends StaticCollectionItem {

    private final boolean isEmulator;

    @Override
    public final JSONArray toJSONArray() {
        // The field name and value are passed to the base class, which decides the resulting array
        // layout.
        return buildStatic(CollectorID.Emulator.getStaticFieldName(), isEmulator());
    }

    public final boolean isEmulator() {
        return this.isEmulator;
    }

    public EmulatorModel(boolean isEmulator) {
        this.isEmulator = isEmulator;
    }
}
