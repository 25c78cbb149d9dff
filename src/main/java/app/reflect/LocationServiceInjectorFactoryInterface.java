package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for LocationService injectors; it adds no members.
 */
public interface LocationServiceInjectorFactoryInterface extends AndroidInjector.Factory {
}
