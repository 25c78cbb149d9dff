/*
 * A stateless singleton factory that takes the FirebaseApp, Context and EventRegistrar from the
 * lookup and passes them to EventLoggerImpl.getOrCreate. Every create call therefore yields the
 * one process-wide logger, and a null lookup result makes getOrCreate throw.
 */
package app.reflect;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class EventLoggerFactory implements ComponentFactory {

    public static final ComponentFactory INSTANCE = new EventLoggerFactory();

    private EventLoggerFactory() {
    }

    @Override
    public final Object create(ComponentLookup componentLookup) {
        return EventLoggerImpl.getOrCreate(componentLookup.getComponent(FirebaseApp.class), componentLookup.getComponent(Context.class), componentLookup.getComponent(EventRegistrar.class));
    }
}
