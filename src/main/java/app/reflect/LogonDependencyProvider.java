package app.reflect;

/**
 * Exposes the logon and digital-card dependencies that LogonDependencies holds.
 */
public interface LogonDependencyProvider {

    CardDetailsUseCase getCardDetailsUseCase();

    DataSourceHolder getDataSourceHolder();

    SecureKeyManager getSecureKeyManager();

    SsiLogonUseCase getSsiLogonUseCase();
}
