package app.reflect;

/**
 * Exposes host-level objects; callers rely on the declared return types.
 */
public interface HostProvider {

    CardDetailsUseCase getCardDetailsUseCase();

    DataSourceHolder getDataSourceHolder();

    SecureKeyManager getSecureKeyManager();

    SsiLogonUseCase getSsiLogonUseCase();
}
