package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for PasswordFragment; adds nothing beyond AndroidInjector itself.
 */
public interface PasswordFragmentSubcomponentInterface extends AndroidInjector {
}
