package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for LogonActivity injectors; it adds no members.
 */
public interface LogonActivityInjectorFactoryInterface extends AndroidInjector.Factory {
}
