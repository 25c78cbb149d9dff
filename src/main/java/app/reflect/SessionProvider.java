/*
 * Creates sessions, either fresh or from an attribute map.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Map;

public abstract class SessionProvider<S extends Session>
{
    @SuppressWarnings("unchecked")
    public static <T extends Session, F extends SessionProvider<T>> F getProvider()
    {
        // A registered SessionProviderLocator supplies the provider; otherwise the SessionProvider
        // registered directly is used.
        if (CommonsRegistry.INSTANCE.isRegistered(SessionProviderLocator.class))
        {
            return CommonsRegistry.INSTANCE.lookup(SessionProviderLocator.class).getProvider();
        }
        else
        {
            return (F) CommonsRegistry.INSTANCE.lookup(SessionProvider.class);
        }
    }

    protected abstract S createSessionFromAttributes(Map<String, Object> attributes);

    protected abstract S createSession();
}
