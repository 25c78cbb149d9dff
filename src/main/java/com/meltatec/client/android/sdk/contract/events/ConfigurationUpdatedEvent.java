/*
 * Immutable event holding a JSON configuration object, which the constructor requires to be
 * non-null and which is read back through its getter.
 */
package com.meltatec.client.android.sdk.contract.events;

import kotlin.jvm.internal.Intrinsics;


import org.json.JSONObject;

public final class ConfigurationUpdatedEvent {
    public static final int $stable = 8;
    private final JSONObject configuration;

    public final JSONObject getConfiguration() {
        return this.configuration;
    }

    public ConfigurationUpdatedEvent(JSONObject configuration) {
        Intrinsics.checkNotNull(configuration, "");
        this.configuration = configuration;
    }
}
