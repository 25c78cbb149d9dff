/*
 * Wraps the supported-sensor names and serializes them through buildStatic under the static field
 * name of CollectorID.SensorList.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import java.util.List;


import org.json.JSONArray;

public final class SensorListModel extends StaticCollectionItem {
    private final List<String> sensorList;

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.SensorList.getStaticFieldName(), new JSONArray(this.sensorList));
    }

    public final List<String> getSensorList() {
        return this.sensorList;
    }

    /**
     * The given list is stored itself, not copied, so later changes by the caller appear in both
     * getSensorList and toJSONArray.
     */
    public SensorListModel(List<String> sensorList) {
        Intrinsics.checkNotNull(sensorList, "");
        this.sensorList = sensorList;
    }
}
