/*
 * Receives pinch gestures from a subclass, masks their position and queues a PinchEventModel that
 * carries the masked x and y plus the scale unchanged. The masking service is fetched from the SDK
 * injector on every call, so the injector must be ready before the first event arrives. start runs
 * the onStart hook and then sets the started flag, while stop only clears that flag.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.pinchEvent;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.gestures.PinchEventModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.gestures.GestureLocation;
import com.meltatec.client.android.sdk.common.core.masking.CoordinatesMaskingService;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;


public abstract class PinchEventCollectorEx extends ContinuousCollectorEx<PinchEventModelEx> {

    @Override
    public void onCollectedData(PinchEventModelEx data) {
        Intrinsics.checkNotNullParameter(data, "");

        CoordinatesMaskingService maskingService = SdkInjectorKt.getSdkInjector().provideCoordinatesMaskingService();
        long eventID = getCurrentEventId();
        // Only the location passes through maskGesture; the scale is copied straight from data
        // into the model below.
        GestureLocation maskedLocation = maskingService.maskGesture(new GestureLocation(data.getX(), data.getY()));

        addToQueue(new PinchEventModel(getContextIDCache().get(), eventID, System.currentTimeMillis(),
                maskedLocation.getX(), maskedLocation.getY(), data.getScale()));
    }

    @Override
    public void stop() {
        setStarted(false);
    }

    @Override
    public void start() {
        if (isStarted()) {
            Log.Companion.getLogger().error("Pinch events collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Pinch events collector is already started. Aborting the start operation.");
        }
        // onStart runs before the flag is set, so if it throws, the collector stays unstarted and
        // start can be called again.
        onStart();
        setStarted(true);
    }

    @Override
    public String getFriendlyName() {
        return "pinchEvents";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.isPinchEvents;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.PinchEvents;
    }
}
