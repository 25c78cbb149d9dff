/*
 * Factory type for FullCredentialFragment injectors; declares nothing beyond
 * AndroidInjector.Factory.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public interface FullCredentialFragmentInjectorFactoryInterface extends AndroidInjector.Factory {
}
