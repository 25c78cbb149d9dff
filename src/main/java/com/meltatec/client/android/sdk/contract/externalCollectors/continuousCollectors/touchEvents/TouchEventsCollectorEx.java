/*
 * Normalizes raw touch events from a subclass into TouchEventModel records: the position is
 * masked, the touch size is cut to a configured precision, and the other fields from data are
 * copied as given. Utils, the configuration repository and the masking service are all fetched
 * from the SDK injector on each event. start and stop follow the same started-flag guard as the
 * other continuous collectors.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.touchEvents;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchEventModel;
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchLocation;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.common.core.Utils;
import com.meltatec.client.android.sdk.common.core.masking.CoordinatesMaskingService;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;


public abstract class TouchEventsCollectorEx extends ContinuousCollectorEx<TouchEventModelEx> {

    @Override
    public void onCollectedData(TouchEventModelEx data) {
        Intrinsics.checkNotNullParameter(data, "");

        Utils utils = SdkInjectorKt.getSdkInjector().provideUtils();
        ConfigurationRepository configurationRepository = SdkInjectorKt.getSdkInjector().provideConfigurationRepository();
        CoordinatesMaskingService maskingService = SdkInjectorKt.getSdkInjector().provideCoordinatesMaskingService();

        long eventID = getCurrentEventId();
        // The (int) casts run before masking, so any fractional part is dropped toward zero first;
        // for example, 120.7 becomes 120 and -0.4 becomes 0.
        TouchLocation maskedLocation = maskingService.maskTouch(new TouchLocation((int) data.getX(), (int) data.getY()));

        // touchSizePrecision is looked up on every event rather than cached in this collector.
        int touchSizePrecision = configurationRepository.getInt("touchSizePrecision");
        double truncatedSize = utils.truncate(data.getSize(), touchSizePrecision);

        // Only size is truncated. The major and minor touch sizes, pressure and orientation pass
        // through untouched, and the last argument is always null.
        addToQueue(new TouchEventModel(getContextIDCache().get(), eventID, System.currentTimeMillis(), data.getRecognitionState(), data.getHash(),
                maskedLocation.getX(), maskedLocation.getY(), data.getPointerID(), data.getTouchSizeMajor(), data.getTouchSizeMinor(),
                data.getTouchPressure(), data.getSourceType(), truncatedSize, data.getTouchAreaOrientation(), null));
    }

    @Override
    public void stop() {
        setStarted(false);
    }

    @Override
    public void start() {
        if (isStarted()) {
            Log.Companion.getLogger().error("Touch events collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Touch events collector is already started. Aborting the start operation.");
        }
        onStart();
        setStarted(true);
    }

    @Override
    public String getFriendlyName() {
        return "touchEvents";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.isTouchEvents;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.TouchEvents;
    }
}
