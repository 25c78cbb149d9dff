package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for LocationTriggerReceiver; adds nothing beyond AndroidInjector itself.
 */
public interface LocationTriggerReceiverSubcomponentInterface extends AndroidInjector {
}
