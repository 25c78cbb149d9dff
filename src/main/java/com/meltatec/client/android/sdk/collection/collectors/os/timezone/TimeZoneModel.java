/*
 * Holds one collected offset value and serializes it through the static-item builder, keyed by the
 * time zone collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.timezone;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import org.json.JSONArray;

public final class TimeZoneModel extends StaticCollectionItem {
    /**
     * Signed minutes as computed by the collector, for example 330 for an offset of 19800000 ms.
     */
    private final int timezoneOffset;

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.Timezone.getStaticFieldName(), this.timezoneOffset);
    }

    public TimeZoneModel(int timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }

    public final int getTimezoneOffset() {
        return this.timezoneOffset;
    }
}
