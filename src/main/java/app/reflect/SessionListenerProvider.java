/*
 * Registry-backed source of the listeners SessionManager attaches for a session class; getProvider
 * returns whatever SessionListenerProvider is registered, cast unchecked to the caller's type.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Set;

public abstract class SessionListenerProvider<S extends Session>
{
    @SuppressWarnings("unchecked")
    public static <T extends Session, F extends SessionListenerProvider<T>> F getProvider()
    {
        return (F) CommonsRegistry.INSTANCE.lookup(SessionListenerProvider.class);
    }

    protected abstract <T extends Session> Set<SessionListener> getListeners(Class<T> sessionClass);
}
