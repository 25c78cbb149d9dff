/*
 * Hands back the value captured at construction on every create without consulting the container,
 * so repeated calls yield the identical reference.
 */
package app.reflect;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ValueFactory implements ComponentFactory {

    private Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer componentLookup) {
        return this.value;
    }
}
