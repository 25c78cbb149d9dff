/*
 * Converts tap gestures delivered by a subclass into TapEventModel records, after their
 * coordinates have been through the shared masking service, and hands each one to addToQueue.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.tapEvent;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.gestures.TapEventModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.gestures.GestureLocation;
import com.meltatec.client.android.sdk.common.core.masking.CoordinatesMaskingService;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;


public abstract class TapEventCollectorEx extends ContinuousCollectorEx<TapEventModelEx> {

    @Override
    public void onCollectedData(TapEventModelEx data) {
        Intrinsics.checkNotNullParameter(data, "");

        CoordinatesMaskingService maskingService = SdkInjectorKt.getSdkInjector().provideCoordinatesMaskingService();
        // The event ID is read before masking and queuing, so the record carries the ID that was
        // current when this call began.
        long eventID = getCurrentEventId();
        GestureLocation maskedLocation = maskingService.maskGesture(new GestureLocation(data.getX(), data.getY()));

        // The timestamp is taken when the record is built here, not when the tap happened, so any
        // delay before onCollectedData is called shifts it.
        addToQueue(new TapEventModel(getContextIDCache().get(), eventID, System.currentTimeMillis(),
                maskedLocation.getX(), maskedLocation.getY()));
    }

    @Override
    public void stop() {
        // Only the started flag is cleared and no hook is called, so stopping a collector that is
        // already stopped changes nothing.
        setStarted(false);
    }

    @Override
    public void start() {
        // Calling start twice without stop logs an error and throws InvalidOperationException, and
        // the started state is left as it was.
        if (isStarted()) {
            Log.Companion.getLogger().error("Tap events collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Tap events collector is already started. Aborting the start operation.");
        }
        onStart();
        setStarted(true);
    }

    @Override
    public String getFriendlyName() {
        return "tapEvents";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.isTapEvents;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.TapEvents;
    }
}
