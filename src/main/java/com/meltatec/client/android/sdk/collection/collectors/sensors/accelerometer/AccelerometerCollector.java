/*
 * Turns raw accelerometer sensor events into buffered AccelerometerEventModel records, keeping
 * only readings that moved far enough from the previous one. A sample passes shouldRecordSample,
 * which is the superclass check plus exactly three axis values. handleSensorChange then measures
 * the Euclidean distance to the stored last reading, replaces that reading, truncates each axis to
 * the configured precision and buffers a model when the distance reaches the threshold. The
 * threshold is read from settings at construction and again under the object lock in configure.
 * start refuses a second start while started, and stop clears the flag.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Handler;

import com.meltatec.client.android.sdk.collection.InteractionRelativeSensorEvent;
import com.meltatec.client.android.sdk.collection.SensorGateKeeper;
import com.meltatec.client.android.sdk.collection.SensorService;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.DataQueue;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.common.core.Utils;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;


public final class AccelerometerCollector extends InteractionRelativeSensorEvent<AccelerometerEventModel> {
    private AccelerometerCollectorSettings accelerometerSettings;
    /**
     * The previous sample's axes start at 0.0, so the first sample's distance is its magnitude
     * from the origin; a first reading of (0, 0, 9.8) gives distance 9.8.
     */
    private double lastX;
    private double lastY;
    private double lastZ;
    /**
     * Minimum distance between consecutive samples for a sample to be buffered.
     */
    private double threshold;

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_ACCELEROMETER;
    }

    @Override
    public final String getSensorTypeString() {
        return "android.sensor.accelerometer";
    }

    @Override
    public final String getSensorFriendlyName() {
        return "Accelerometer";
    }

    @Override
    public final String getFriendlyName() {
        return "accelerometerEvents";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.isAccelerometerEvents;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.AccelerometerEvents;
    }

    @Override
    public final void configure(ConfigurationRepository configurationRepository) {
        synchronized(this) {
            Intrinsics.checkNotNull(configurationRepository, "");
            super.configure(configurationRepository);
            // Re-read after super.configure so that a changed threshold applies to later samples.
            this.threshold = this.accelerometerSettings.getThreshold();
        }
    }

    @Override
    public final boolean shouldRecordSample(SensorEvent sensorEvent) {
        Intrinsics.checkNotNull(sensorEvent, "");
        // handleSensorChange reads indices 0 to 2 with no bounds check, so anything other than
        // three values is rejected here.
        return super.shouldRecordSample(sensorEvent) && sensorEvent.values.length == 3;
    }

    @Override
    public final void handleSensorChange(SensorEvent sensorEvent) {
        Intrinsics.checkNotNull(sensorEvent, "");
        final float rawX = sensorEvent.values[0];
        final float rawY = sensorEvent.values[1];
        final float rawZ = sensorEvent.values[2];
        final double x = rawX;
        final double lastX = this.lastX;
        final double y = rawY;
        final double lastY = this.lastY;
        final double z = rawZ;
        final double lastZ = this.lastZ;
        // Euclidean distance between this sample and the previous one
        final double distance = Math.sqrt(Math.pow(x - lastX, 2.0) + Math.pow(y - lastY, 2.0) + Math.pow(z - lastZ, 2.0));
        // The last reading is replaced even when the sample is not buffered, so distance is
        // measured against the immediately preceding sample. With threshold 1 and z readings 0,
        // 0.6, 1.2, both steps are 0.6 and nothing is buffered despite a total drift of 1.2.
        this.lastX = x;
        this.lastY = y;
        this.lastZ = z;
        // Only the stored values are truncated; the distance above uses full precision.
        final double truncatedX = this.getUtils().truncate(x, this.getSensorPrecision());
        final double truncatedY = this.getUtils().truncate(y, this.getSensorPrecision());
        final double truncatedZ = this.getUtils().truncate(z, this.getSensorPrecision());
        // The comparison is inclusive, so a threshold of 0 buffers every sample, even identical
        // repeats.
        if (distance >= this.threshold) {
            // The sensor timestamp is converted with upTimeToEpoch before storing, and the context
            // id comes from the cache at the moment of buffering.
            this.addToBuffer(new AccelerometerEventModel(this.getContextIDCache().get(), this.getCurrentEventId(), this.getUtils().upTimeToEpoch(sensorEvent.timestamp), truncatedX, truncatedY, truncatedZ));
        }
    }

    @Override
    public final void start() {
        // A second start without a stop is logged and fails with InvalidOperationException.
        if (this.isStarted()) {
            Log.Companion.getLogger().error("Accelerometer events collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Accelerometer events collector is already started. Aborting the start operation.");
        }
        super.start();
        // The flag is set only after super.start returns, so if that call throws, the collector
        // stays not started.
        this.setStarted(true);
    }

    @Override
    public final void stop() {
        super.stop();
        this.setStarted(false);
    }

    public AccelerometerCollector(final SensorService sensorService, final Handler handler, final SensorGateKeeper sensorGateKeeper, final DataQueue dataQueue, final Utils utils, final EventBusService eventBusService, final AccelerometerCollectorSettings accelerometerSettings) {
        // Java requires super(...) first, so the null checks below run only after the superclass
        // has received the arguments.
        super(dataQueue, sensorService, sensorGateKeeper, handler, utils, eventBusService, accelerometerSettings);
        Intrinsics.checkNotNull(sensorService, "");
        Intrinsics.checkNotNull(handler, "");
        Intrinsics.checkNotNull(sensorGateKeeper, "");
        Intrinsics.checkNotNull(dataQueue, "");
        Intrinsics.checkNotNull(utils, "");
        Intrinsics.checkNotNull(eventBusService, "");
        Intrinsics.checkNotNull(accelerometerSettings, "");
        this.accelerometerSettings = accelerometerSettings;
        // Initial threshold; configure refreshes it later.
        this.threshold = this.accelerometerSettings.getThreshold();
    }
}
