/*
 * A Dagger AndroidInjector type that adds no members of its own.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public interface EnvironmentSelectionActivitySubcomponentInterface extends AndroidInjector {
}
