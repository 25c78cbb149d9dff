/*
 * Factory type for BiometricLogonFragment injectors; declares nothing beyond
 * AndroidInjector.Factory.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public interface BiometricLogonFragmentInjectorFactoryInterface extends AndroidInjector.Factory {
}
