/*
 * Holds keyboard names and serializes them as one static item, keyed by the Keyboards field name,
 * whose value is a JSON array.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.keyboard;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import java.util.List;


import org.json.JSONArray;

public final class KeyboardModel extends StaticCollectionItem {
    private final List<String> keyboardList;

    @Override
    public final JSONArray toJSONArray() {
        // A new JSONArray is built from the list on every call, so an empty list yields an empty
        // array.
        return buildStatic(CollectorID.Keyboards.getStaticFieldName(), new JSONArray(this.keyboardList));
    }

    public final List<String> getKeyboardList() {
        return this.keyboardList;
    }

    public KeyboardModel(List<String> keyboardList) {
        Intrinsics.checkNotNullParameter(keyboardList, "");
        this.keyboardList = keyboardList;
    }
}
