/*
 * Picks the SessionProvider that SessionProvider.getProvider returns when this locator is
 * registered.
 */
package app.reflect;

public interface SessionProviderLocator
{
    <S extends Session, F extends SessionProvider> F getProvider();
}
