package app.reflect;

import org.qualaro.bank.trustcheck.TrustCheckUpdater;

public final class TrustCheckInitializerFactory implements Factory {
    private final Provider2<TrustCheckUpdater> updaterProvider;

    public TrustCheckInitializerFactory(Provider2<TrustCheckUpdater> updaterProvider) {
        this.updaterProvider = updaterProvider;
    }

    @Override
    public Object create() {
        // The updater is assigned by hand, so initialize sees it before the initializer is
        // returned.
        TrustCheckInitializer initializer = new TrustCheckInitializer();

        initializer.trustCheckUpdater = updaterProvider.get();

        return initializer;
    }
}
