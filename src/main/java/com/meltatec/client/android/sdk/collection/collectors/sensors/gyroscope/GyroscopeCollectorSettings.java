/*
 * Supplies gyroscope collector settings by reading named keys from a ConfigurationRepository on
 * every call, so a repository change shows on the next read. It also carries a static cached
 * random value shared by all instances.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.gyroscope;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;

import java.util.Random;


public final class GyroscopeCollectorSettings extends InteractionSensorSettings {
    /**
     * Both static fields are shared across every instance and are changed only by nextRandomValue.
     */
    public static int randomValue = 0;
    public static int callCount = 0;

    private final ConfigurationRepository configurationRepository;

    // Returns a cached random value that is regenerated once every 9169276 calls
    public static int nextRandomValue() {
        int count = GyroscopeCollectorSettings.callCount;
        // A new value is drawn when the count before incrementing is a multiple of 9169276. That
        // happens on the first call (count 0), then on call 9169277, and so on; every other call
        // returns the cached value.
        int remainder = count % 9169276;
        GyroscopeCollectorSettings.callCount = count + 1;
        if (remainder != 0) {
            return randomValue;
        }
        return randomValue = new Random().nextInt();
    }

    @Override
    public final long getSamplePeriod() {
        // Each getter queries the repository on every call rather than caching.
        return this.configurationRepository.getLong("gyroEventsSamplePeriod");
    }

    @Override
    public final int getSensorRegistrationDelay() {
        return this.configurationRepository.getInt("gyroEventsSensorRegistrationDelay");
    }

    @Override
    public final int getSensorPrecision() {
        // Unlike the other keys here, the precision key has no gyro prefix.
        return this.configurationRepository.getInt("sensorsDecimalPrecisionPoints");
    }

    @Override
    public final boolean isMotionAroundTouch() {
        return this.configurationRepository.getBoolean("isMotionAroundTouch");
    }

    public final double getThreshold() {
        // The threshold is read as a double.
        return this.configurationRepository.getDouble("gyroEventsThreshold");
    }

    public GyroscopeCollectorSettings(final ConfigurationRepository configurationRepository) {
        Intrinsics.checkNotNull(configurationRepository, "");
        this.configurationRepository = configurationRepository;
    }
}
