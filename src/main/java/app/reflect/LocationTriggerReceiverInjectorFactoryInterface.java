package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for LocationTriggerReceiver injectors; it adds no members.
 */
public interface LocationTriggerReceiverInjectorFactoryInterface extends AndroidInjector.Factory {
}
