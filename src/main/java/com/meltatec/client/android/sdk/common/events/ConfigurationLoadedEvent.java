/*
 * Immutable event carrying whether the SDK is enabled together with the loaded configuration
 * response, both fixed at construction.
 */
package com.meltatec.client.android.sdk.common.events;

import kotlin.jvm.internal.Intrinsics;


import org.json.JSONObject;

public final class ConfigurationLoadedEvent implements IEvent {
    private final boolean isSDKEnabled;
    private final JSONObject response;

    public final boolean isSDKEnabled() {
        return this.isSDKEnabled;
    }

    public final JSONObject getResponse() {
        return this.response;
    }

    public ConfigurationLoadedEvent(boolean isSDKEnabled, JSONObject response) {
        // A null response fails here, so getResponse never returns null.
        Intrinsics.checkNotNull(response, "");
        this.isSDKEnabled = isSDKEnabled;
        this.response = response;
    }
}
