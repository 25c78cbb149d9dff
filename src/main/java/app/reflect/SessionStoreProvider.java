/*
 * Looks up the registered SessionStoreProvider; SessionManager asks it for a store on each save
 * and each end.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

public abstract class SessionStoreProvider<S extends Session>
{
    @SuppressWarnings("unchecked")
    static <T extends Session, F extends SessionStoreProvider<T>> F getProvider()
    {
        F provider = (F) CommonsRegistry.INSTANCE.lookup(SessionStoreProvider.class);
        return provider;
    }

    protected abstract SessionStore getStore();
}
