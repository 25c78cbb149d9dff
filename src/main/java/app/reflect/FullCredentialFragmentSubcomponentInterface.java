/*
 * Injector type for FullCredentialFragment; declares nothing beyond raw AndroidInjector.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public interface FullCredentialFragmentSubcomponentInterface extends AndroidInjector {
}
