/*
 * Extends dagger.android's AndroidInjector as it is and declares nothing further.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponentInterface extends AndroidInjector {}
