package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for PasswordFragment injectors; it adds no members.
 */
public interface PasswordFragmentInjectorFactoryInterface extends AndroidInjector.Factory {
}
