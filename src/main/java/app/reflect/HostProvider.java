package app.reflect;

/**
 * Exposes host-level objects; callers rely on the declared return types.
 */
public interface HostProvider {

    CardDetailsUseCase getMenuHost();

    DataSourceHolder getDialogHost();

    SecureKeyManager getWindowHost();

    SsiLogonUseCase getActionBar();
}
