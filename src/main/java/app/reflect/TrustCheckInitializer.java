/*
 * Runs the injected TrustCheckUpdater's update during app initialization and then logs
 * LogonPolicy's stored tag. The updater field must be injected before initialize is called, as
 * TrustCheckInitializerFactory does.
 */
package app.reflect;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.qualaro.bank.trustcheck.TrustCheckUpdater;

@Singleton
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

        LogUtil.logInfo(LogonPolicy.PolicyActions.getStoredTag());
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
