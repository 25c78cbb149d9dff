/*
 * Names a Dagger AndroidInjector factory type without adding any members.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public interface ListenerContract extends AndroidInjector.Factory {
}
