package app.reflect;

/**
 * Always hands back the stored value; the lookup is never consulted.
 */
public final class ValueFactory implements ComponentFactory {

    private Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentLookup componentLookup) {
        return this.value;
    }
}
