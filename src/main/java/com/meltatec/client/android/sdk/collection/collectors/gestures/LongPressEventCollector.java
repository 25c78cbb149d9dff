/*
 * Turns long-press callbacks into queued records while the collector is started. start registers
 * this object as the emitter's listener and sets the started flag; a second start is logged and
 * throws. stop removes the listener and clears the flag. Each onLongPress builds a
 * LongPressEventModel from the cached context ID, the current event ID, the clock time and the raw
 * coordinates, and hands it to the inherited queue. A failure while building or queueing is logged
 * and swallowed, so it does not propagate back into the emitter.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector;
import com.meltatec.client.android.sdk.common.core.Utils;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;


public final class LongPressEventCollector extends ContinuousCollector<LongPressEventModel> implements ILongPressEventListener {
    private final ILongPressEventEmitter longPressEventEmitter;
    private final Utils utils;

    @Override
    public final void stop() {
        // The started flag is not checked here, so stopping an idle collector still asks the
        // emitter to remove this listener.
        longPressEventEmitter.removeEventListener(this);
        setStarted(false);
    }

    @Override
    public final void start() {
        if (this.isStarted()) {
            Log.Companion.getLogger().error("Long Press events collector is already started. Aborting the start operation.");

            // Throwing before registration leaves the existing listener and started flag
            // untouched.
            throw new InvalidOperationException("Long Press events collector is already started. Aborting the start operation.");
        }

        longPressEventEmitter.setEventListener(this);

        setStarted(true);
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        // A null event fails here, outside the try block, so it reaches the caller instead of
        // being logged.
        Intrinsics.checkNotNull(event, "");
        try {
            long currentEventId = getCurrentEventId();
            long currentTimeMillis = utils.currentTimeMillis();
            // Raw coordinates are screen-relative rather than relative to the view that received
            // the touch.
            addToQueue(new LongPressEventModel(
                    getContextIDCache().get(),
                    currentEventId,
                    currentTimeMillis,
                    event.getRawX(),
                    event.getRawY()));
        } catch (Throwable th) {
            Log.Companion.getLogger().error("error collecting long press event", th);
        }
    }

    @Override
    public final String getFriendlyName() {
        return "longPressEvents";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.isLongPressEvents;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.LongPressEvents;
    }

    public LongPressEventCollector(Utils utils, ILongPressEventEmitter longPressEventEmitter) {
        super();
        Intrinsics.checkNotNull(utils, "");
        Intrinsics.checkNotNull(longPressEventEmitter, "");
        this.utils = utils;
        this.longPressEventEmitter = longPressEventEmitter;
    }
}
