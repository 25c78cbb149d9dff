/*
 * Supplies the orientation collector's tuning values by reading named keys from the configuration
 * repository on every call, with no cached copy, so each getter returns whatever the repository
 * holds at that moment. The sample-period and registration-delay keys carry an orientation prefix,
 * while the motion-around-touch and decimal-precision keys do not.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.orientation;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;


public final class OrientationCollectorSettings extends InteractionSensorSettings {
    private final ConfigurationRepository configurationRepository;

    @Override
    public final boolean isMotionAroundTouch() {
        return this.configurationRepository.getBoolean("isMotionAroundTouch");
    }

    @Override
    public final int getSensorRegistrationDelay() {
        return this.configurationRepository.getInt("orientationEventsSensorRegistrationDelay");
    }

    @Override
    public final int getSensorPrecision() {
        return this.configurationRepository.getInt("sensorsDecimalPrecisionPoints");
    }

    @Override
    public final long getSamplePeriod() {
        return this.configurationRepository.getLong("orientationEventsSamplePeriod");
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException for a null repository, so every getter
     * can dereference the field without a check.
     */
    public OrientationCollectorSettings(ConfigurationRepository configurationRepository) {
        Intrinsics.checkNotNull(configurationRepository, "");
        this.configurationRepository = configurationRepository;
    }
}
