package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for LocationJobService injectors; it adds no members.
 */
public interface LocationJobServiceInjectorFactoryInterface extends AndroidInjector.Factory {
}
