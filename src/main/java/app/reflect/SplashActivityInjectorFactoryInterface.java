/*
 * Extends dagger.android's AndroidInjector.Factory and adds no member of its own.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public interface SplashActivityInjectorFactoryInterface extends AndroidInjector.Factory {}
