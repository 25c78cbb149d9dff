/*
 * Returns the object passed to the constructor on every create call, ignoring the container, so
 * all consumers share that one instance.
 */
package app.reflect;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class InstanceFactory implements ComponentFactory {

    private Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object create(ComponentContainer componentLookup) {
        return this.instance;
    }
}
