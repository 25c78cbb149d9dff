package com.meltatec.client.android.sdk.common.core.masking;

import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;

/**
 * Masks touch and gesture coordinates as the configuration says (used by the touch collectors).
 */
public final class CoordinatesMaskingService {
    private final ConfigurationRepository configurationRepository;

    public CoordinatesMaskingService(ConfigurationRepository configurationRepository) {
        this.configurationRepository = configurationRepository;
    }
}
