/*
 * Turns long-press gestures reported by a subclass into queued LongPressEventModel records. Each
 * record is stamped with the cached context ID, the current event ID and the time of queuing.
 * start and stop only guard and flip the started flag kept by ContinuousCollectorEx, and a second
 * start without an intervening stop throws.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.longPressEvent;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.gestures.LongPressEventModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;


public abstract class LongPressCollectorEx extends ContinuousCollectorEx<LongPressEventModelEx> {

    @Override
    public void onCollectedData(LongPressEventModelEx data) {
        // A null data argument fails here with an exception, before any event ID is read or
        // anything is queued.
        Intrinsics.checkNotNullParameter(data, "");

        long eventID = getCurrentEventId();
        // Unlike the pinch and tap collectors, x and y go into the model as received, with no
        // masking call.
        addToQueue(new LongPressEventModel(getContextIDCache().get(), eventID, System.currentTimeMillis(),
                data.getX(), data.getY()));
    }

    @Override
    public void stop() {
        setStarted(false);
    }

    @Override
    public void start() {
        if (isStarted()) {
            Log.Companion.getLogger().error("Long Press events collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Long Press events collector is already started. Aborting the start operation.");
        }
        onStart();
        setStarted(true);
    }

    @Override
    public String getFriendlyName() {
        return "longPressEvents";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.isLongPressEvents;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.LongPressEvents;
    }
}
