package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for ProgressFragment injectors; it adds no members.
 */
public interface ProgressFragmentInjectorFactoryInterface extends AndroidInjector.Factory {
}
