/*
 * Holds the logon-related collaborators supplied by the injector and exposes four of them through
 * the LogonDependencyProvider getters. Each getter returns the instance given to the constructor,
 * so every caller of one holder shares the same objects.
 */
package app.reflect;

import javax.inject.Inject;

/**
 * Injected holder of logon use cases.
 */
public final class LogonDependencies implements LogonDependencyProvider {

    private final SsiLogonUseCase ssiLogonUseCase;

    private final HardwareBackedSSIUseCase hardwareBackedSsiUseCase;

    private final SecureKeyManager secureKeyManager;

    private final MigrationUseCase migrationUseCase;

    private DataSourceHolder dataSourceHolder;

    private CardDetailsUseCase cardDetailsUseCase;

    /**
     * The injector calls this with all six dependencies. The two use-case fields and the
     * key-manager field are final, while the data source holder and the card details use case are
     * plain fields.
     */
    @Inject
    public LogonDependencies(SsiLogonUseCase ssiLogonUseCase,
            HardwareBackedSSIUseCase hardwareBackedSsiUseCase,
            SecureKeyManager secureKeyManager,
            MigrationUseCase migrationUseCase,
            DataSourceHolder dataSourceHolder,
            CardDetailsUseCase cardDetailsUseCase) {

        this.ssiLogonUseCase = ssiLogonUseCase;
        this.hardwareBackedSsiUseCase = hardwareBackedSsiUseCase;
        this.secureKeyManager = secureKeyManager;
        this.migrationUseCase = migrationUseCase;
        this.dataSourceHolder = dataSourceHolder;
        this.cardDetailsUseCase = cardDetailsUseCase;
    }

    @Override
    public final SecureKeyManager getSecureKeyManager() {
        return secureKeyManager;
    }

    @Override
    public final SsiLogonUseCase getSsiLogonUseCase() {
        return ssiLogonUseCase;
    }

    @Override
    public final DataSourceHolder getDataSourceHolder() {
        return dataSourceHolder;
    }

    @Override
    public final CardDetailsUseCase getCardDetailsUseCase() {
        return cardDetailsUseCase;
    }
}
