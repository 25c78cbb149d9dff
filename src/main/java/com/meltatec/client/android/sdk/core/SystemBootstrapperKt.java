/*
 * Turns external collector IDs into internal CollectorID values and drops each one whose enum name
 * appears in the given list of strings, logging a warning for every drop. The IDs that remain keep
 * their mapped order.
 */
package com.meltatec.client.android.sdk.core;

import com.meltatec.client.android.sdk.collection.CollectorIDMapperKt;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.BCCollectorID;

import java.util.ArrayList;
import java.util.List;

public final class SystemBootstrapperKt {
    static final List<CollectorID> filterNotOverlapping(
            List<? extends BCCollectorID> list,
            List<String> other
    ) {
        List<CollectorID> result = new ArrayList<>();
        for (CollectorID collectorId : CollectorIDMapperKt.mapExternalToInternalCollectorsIds(list)) {
            // Matching is by exact enum name: a CollectorID whose name() is SensorList is dropped
            // only if other holds the string "SensorList".
            boolean overlaps = other.contains(collectorId.name());
            if (overlaps) {
                Log.Companion.getLogger().warning("Ignoring an attempt to disable an external collector: " + collectorId.name());
            }
            if (!overlaps) {
                result.add(collectorId);
            }
        }
        return result;
    }
}
