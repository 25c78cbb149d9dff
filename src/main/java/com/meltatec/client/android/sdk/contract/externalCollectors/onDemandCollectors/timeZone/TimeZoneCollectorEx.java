/*
 * Adapts a subclass-supplied TimeZoneModelEx into the SDK's TimeZoneModel by carrying over its
 * timezone offset. collectItem returns null when getCollectedItem does, and the other overrides
 * fix the collector's name, config key and ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.timeZone;

import com.meltatec.client.android.sdk.collection.collectors.os.timezone.TimeZoneModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * Base class for an external on-demand collector that supplies the time zone information.
 * Subclasses provide the data through {@link #getCollectedItem()}.
 */
public abstract class TimeZoneCollectorEx extends OnDemandCollectorEx {

    @Override
    public TimeZoneModel collectItem() {
        TimeZoneModelEx collectedItem = getCollectedItem();
        if (collectedItem != null) {

            // The offset is the only value read from the subclass's item.
            return new TimeZoneModel(collectedItem.getTimezoneOffset());
        } else return null;
    }

    @Override
    public String getFriendlyName() {
        return "time_zone";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableTimeZoneFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.Timezone;
    }

    public abstract TimeZoneModelEx getCollectedItem();
}
