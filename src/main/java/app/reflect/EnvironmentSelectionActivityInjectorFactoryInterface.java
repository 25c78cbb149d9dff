/*
 * A Dagger AndroidInjector factory type that adds no members of its own.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public interface EnvironmentSelectionActivityInjectorFactoryInterface extends AndroidInjector.Factory {
}
