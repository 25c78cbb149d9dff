/*
 * Keeps the tile provider list in a static field, shared by all instances, which setProviders
 * replaces and getProviders returns. Each instance also keeps the FilteredBroadcastFetcher it was
 * injected with.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

public final class TileRegistry {
    public static final Companion DEFAULT = new Companion((byte) 0);
    private static List<? extends TileService> sharedProviders;
    public FilteredBroadcastFetcher config;

    @Inject
    public TileRegistry(FilteredBroadcastFetcher config) {
        Intrinsics.checkNotNullParameter(config, "");
        this.config = config;
    }

    public static final void setProviders(List list) {
        sharedProviders = list;
    }

    /**
     * Returns null until setProviders has been called.
     */
    public static final List getProviders() {
        return sharedProviders;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
