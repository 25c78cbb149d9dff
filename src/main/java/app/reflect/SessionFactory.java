/*
 * Finds the factory that makes SessionHandlers for a session class.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

public abstract class SessionFactory<S extends Session>
{
    @SuppressWarnings("unchecked")
    static <T extends Session, F extends SessionFactory<T>> F getFactory(Class<T> sessionClass)
    {

        F factory = null;
        // A registered SessionFactoryLocator picks a factory per session class; without one, a
        // single SessionFactory from the registry serves every class.
        if (CommonsRegistry.INSTANCE.isRegistered(SessionFactoryLocator.class))
        {
            factory = (F) CommonsRegistry.INSTANCE.lookup(SessionFactoryLocator.class).getFactory(sessionClass);
        }
        else
        {
            factory = (F) CommonsRegistry.INSTANCE.lookup(SessionFactory.class);
        }

        return factory;
    }

    protected abstract SessionHandler createHandler(SessionParams params);
}
