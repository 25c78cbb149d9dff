package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for UpdatePinFragment; adds nothing beyond AndroidInjector itself.
 */
public interface UpdatePinFragmentSubcomponentInterface extends AndroidInjector {
}
