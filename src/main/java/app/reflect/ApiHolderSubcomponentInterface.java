package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for ApiHolder; adds nothing beyond AndroidInjector itself.
 */
public interface ApiHolderSubcomponentInterface extends AndroidInjector {
}
