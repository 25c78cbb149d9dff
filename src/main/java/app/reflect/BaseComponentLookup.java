/*
 * Implements both lookups on top of the subclass's getProvider and getSetProvider, returning
 * whatever the provider's createInstance produces.
 */
package app.reflect;

import java.util.Set;

abstract class BaseComponentLookup implements ComponentLookup {
    @Override
    public <T> T getComponent(Class<T> cls) {
        InstanceProvider provider = getProvider(cls);
        // A missing single provider yields null, but getComponentSet dereferences its provider
        // directly, so a set provider must exist for cls.
        if (provider == null) {
            return null;
        }
        return (T) provider.createInstance();
    }

    @Override
    public <T> Set<T> getComponentSet(Class<T> cls) {
        return (Set) getSetProvider(cls).createInstance();
    }
}
