package app.reflect;

import javax.inject.Inject;

/**
 * Injected holder of logon use cases. Getter names come from HostProvider, so match each getter by
 * its return type; for example, getWindowHost returns the SecureKeyManager.
 */
public final class LogonDependencies implements HostProvider {

    private final SsiLogonUseCase logonConfig;

    private final HardwareBackedSSIUseCase keyStore;

    private final SecureKeyManager biometricStore;

    private final MigrationUseCase quickLogonStore;

    private DataSourceHolder cardSession;

    private CardDetailsUseCase accessControl;

    @Inject
    public LogonDependencies(SsiLogonUseCase logonConfig,
            HardwareBackedSSIUseCase keyStore,
            SecureKeyManager biometricStore,
            MigrationUseCase quickLogonStore,
            DataSourceHolder cardSession,
            CardDetailsUseCase accessControl) {

        this.logonConfig = logonConfig;
        this.keyStore = keyStore;
        this.biometricStore = biometricStore;
        this.quickLogonStore = quickLogonStore;
        this.cardSession = cardSession;
        this.accessControl = accessControl;
    }

    @Override
    public final SecureKeyManager getWindowHost() {
        return biometricStore;
    }

    @Override
    public final SsiLogonUseCase getActionBar() {
        return logonConfig;
    }

    @Override
    public final DataSourceHolder getDialogHost() {
        return cardSession;
    }

    @Override
    public final CardDetailsUseCase getMenuHost() {
        return accessControl;
    }
}
