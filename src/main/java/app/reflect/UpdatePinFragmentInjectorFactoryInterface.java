package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for UpdatePinFragment injectors; it adds no members.
 */
public interface UpdatePinFragmentInjectorFactoryInterface extends AndroidInjector.Factory {
}
