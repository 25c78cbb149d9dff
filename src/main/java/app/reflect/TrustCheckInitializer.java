package app.reflect;

import org.qualaro.bank.trustcheck.TrustCheckUpdater;

@Injectable
public final class TrustCheckInitializer implements Initializer {
    @Inject
    public TrustCheckUpdater trustCheckUpdater;

    static {
        new Companion();
    }

    @Inject
    public TrustCheckInitializer() {
    }

    @Override
    public void initialize() {
        trustCheckUpdater.update();

        LogUtil.logInfo(TagStore.Companion.getStoredTag());
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
