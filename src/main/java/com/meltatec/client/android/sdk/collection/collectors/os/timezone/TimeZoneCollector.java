/*
 * Produces, on each collection request, the current offset from UTC in whole minutes. It reads the
 * wrapped time zone's offset at the instant given by the injected utils clock and wraps the result
 * in a TimeZoneModel, under the time zone config key and collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.timezone;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.common.core.Utils;
import com.meltatec.client.android.sdk.wrappers.TimeZone;


public final class TimeZoneCollector extends OnDemandCollector<TimeZoneModel> {
    private final Utils utils;
    private final TimeZone timeZone;

    @Override
    public final String getFriendlyName() {
        return "time_zone";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableTimeZoneFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.Timezone;
    }

    /**
     * The integer divisions truncate toward zero, dropping any sub-minute part: 19800000 ms
     * becomes 19800 s and then 330 minutes, and -12600000 ms becomes -210 minutes.
     */
    @Override
    public final TimeZoneModel runCollection() {
        // Offset in milliseconds converted to minutes
        return new TimeZoneModel((this.timeZone.getOffset(this.utils.currentTimeMillis()) / 1000) / 60);
    }

    /**
     * Both dependencies are required; checkNotNullParameter throws when either argument is null,
     * before any field is assigned.
     */
    public TimeZoneCollector(TimeZone timeZone, Utils utils) {
        Intrinsics.checkNotNullParameter(timeZone, "");
        Intrinsics.checkNotNullParameter(utils, "");
        this.timeZone = timeZone;
        this.utils = utils;
    }
}
