/*
 * Immutable event value recording whether the network is connected, fixed at construction.
 */
package com.meltatec.client.android.sdk.core.device.network;

public final class NetworkStatusChanged {
    private final boolean isConnected;

    public final boolean isConnected() {
        return this.isConnected;
    }

    public NetworkStatusChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
