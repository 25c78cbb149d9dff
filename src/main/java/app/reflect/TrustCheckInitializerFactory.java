/*
 * Dagger factory for TrustCheckInitializer. Each get creates a new initializer and fills its
 * updater field from the provider, which is the injection initialize relies on.
 */
package app.reflect;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.qualaro.bank.trustcheck.TrustCheckUpdater;

public final class TrustCheckInitializerFactory implements Factory {
    private final Provider<TrustCheckUpdater> updaterProvider;

    public TrustCheckInitializerFactory(Provider<TrustCheckUpdater> updaterProvider) {
        this.updaterProvider = updaterProvider;
    }

    @Override
    public Object get() {
        TrustCheckInitializer initializer = new TrustCheckInitializer();

        initializer.trustCheckUpdater = updaterProvider.get();

        return initializer;
    }
}
