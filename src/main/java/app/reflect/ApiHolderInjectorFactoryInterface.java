package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for ApiHolder injectors; it adds no members.
 */
public interface ApiHolderInjectorFactoryInterface extends AndroidInjector.Factory {
}
