/*
 * Multi-SIM snapshot that pairs a SIM type with a list of per-SIM models. toJSONArray writes the
 * type's value, then a nested array built by dataListToJsonArray, and passes the pair to
 * buildStatic under the SimExtData static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONException;

public final class MultiSimDataModel extends StaticCollectionItem {

    private final List<SimDataModel> simDataList;
    private final SimType simType;

    @Override
    public final JSONArray toJSONArray() throws JSONException {
        JSONArray result = new JSONArray();
        result.put(this.simType.getValue());
        result.put(dataListToJsonArray());
        return buildStatic(CollectorID.SimExtData.getStaticFieldName(), result);
    }

    public final SimType getSimType() {
        return this.simType;
    }

    public final List<SimDataModel> getSimDataList() {
        return this.simDataList;
    }

    /**
     * Converts each entry with its own toJSONArray, keeping list order. An empty list gives an
     * empty array.
     */
    public final JSONArray dataListToJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (SimDataModel data : this.simDataList) {
            jsonArray.put(data.toJSONArray());
        }
        return jsonArray;
    }

    public MultiSimDataModel(SimType simType, List<SimDataModel> simDataList) {
        Intrinsics.checkNotNullParameter(simType, "");
        Intrinsics.checkNotNullParameter(simDataList, "");
        this.simType = simType;
        // Keeps the list reference it was given rather than a copy.
        this.simDataList = simDataList;
    }

    /**
     * Kotlin default-argument bridge. If bit 2 of mask is set, the caller omitted the list and a
     * new empty ArrayList replaces the argument. For example, mask 2 discards simDataList, while
     * mask 0 keeps it.
     */
    public MultiSimDataModel(SimType simType, List simDataList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(simType, (mask & 2) != 0 ? new ArrayList() : simDataList);
    }
}
