package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for LocationService; adds nothing beyond AndroidInjector itself.
 */
public interface LocationServiceSubcomponentInterface extends AndroidInjector {
}
