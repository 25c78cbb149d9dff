package app.reflect;

/**
 * Returns the same object on every call and ignores the lookup.
 */
public final class InstanceFactory implements ComponentFactory {

    private Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object create(ComponentLookup componentLookup) {
        return this.instance;
    }
}
