package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity;

import com.meltatec.client.android.sdk.collection.collectors.sensors.SensorCollectorSettings;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;

import util.Preconditions;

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

    public ProximityCollectorSettings(ConfigurationRepository configurationRepository) {
        Preconditions.checkNotNull(configurationRepository, "");
        this.configurationRepository = configurationRepository;
    }
}
