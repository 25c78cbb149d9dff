package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for BiometricLogonFragment; adds nothing beyond AndroidInjector itself.
 */
public interface BiometricLogonFragmentSubcomponentInterface extends AndroidInjector {
}
