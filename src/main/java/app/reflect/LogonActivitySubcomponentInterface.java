package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for LogonActivity; adds nothing beyond AndroidInjector itself.
 */
public interface LogonActivitySubcomponentInterface extends AndroidInjector {
}
