/*
 * Reads the precision from ConfigurationRepository on every call, so a server update is picked up
 * immediately. The default is 4, and a value that is not a number reads as 0.
 */
package com.meltatec.client.android.sdk.common.collection.collectors.touch;

import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;

/**
 * The touch collectors' settings, read from the configuration.
 */
public final class TouchSettings {
    private final ConfigurationRepository configurationRepository;

    public TouchSettings(ConfigurationRepository configurationRepository) {
        this.configurationRepository = configurationRepository;
    }

    public final int getTouchSizePrecision() {
        return configurationRepository.getInt("touchSizePrecision");
    }
}
