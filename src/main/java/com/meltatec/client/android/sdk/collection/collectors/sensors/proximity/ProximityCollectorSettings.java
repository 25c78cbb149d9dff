/*
 * Supplies the proximity collector's registration delay and sample period by reading them from the
 * configuration repository on each call. Other settings, such as sensor precision, are not
 * overridden here and come from SensorCollectorSettings.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.sensors.SensorCollectorSettings;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;


public final class ProximityCollectorSettings extends SensorCollectorSettings {
    private final ConfigurationRepository configurationRepository;

    @Override
    public final int getSensorRegistrationDelay() {
        return this.configurationRepository.getInt("proximityEventsSensorRegistrationDelay");
    }

    @Override
    public final long getSamplePeriod() {
        return this.configurationRepository.getLong("proximityEventsSamplePeriod");
    }

    /**
     * A null repository makes checkNotNull throw a NullPointerException.
     */
    public ProximityCollectorSettings(ConfigurationRepository configurationRepository) {
        Intrinsics.checkNotNull(configurationRepository, "");
        this.configurationRepository = configurationRepository;
    }
}
