package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for LocationJobService; adds nothing beyond AndroidInjector itself.
 */
public interface LocationJobServiceSubcomponentInterface extends AndroidInjector {
}
