package com.meltatec.client.android.sdk.common.core.masking;

import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.common.core.Utils;

/**
 * Masks typed text, keys and clipboard text as the configuration says (used by the element, key
 * and clipboard collectors).
 */
public final class TextMaskingService {
    private final ConfigurationRepository configurationRepository;
    private final Utils utils;

    public TextMaskingService(ConfigurationRepository configurationRepository, Utils utils) {
        this.configurationRepository = configurationRepository;
        this.utils = utils;
    }
}
