package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for ProgressFragment; adds nothing beyond AndroidInjector itself.
 */
public interface ProgressFragmentSubcomponentInterface extends AndroidInjector {
}
