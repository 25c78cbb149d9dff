package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for LogonSetupActivity; adds nothing beyond AndroidInjector itself.
 */
public interface LogonSetupActivitySubcomponentInterface extends AndroidInjector {
}
