/*
 * Factory type for LogonSetupActivity injectors; declares nothing beyond AndroidInjector.Factory.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public interface LogonSetupActivityInjectorFactoryInterface extends AndroidInjector.Factory {
}
