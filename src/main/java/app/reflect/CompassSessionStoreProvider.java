/*
 * Supplies a new CompassSessionStore on every getStore call; no instance is reused.
 */
package app.reflect;

public final class CompassSessionStoreProvider extends SessionStoreProvider
{
    @Override
    public final SessionStore getStore()
    {
        SessionStore<CompassSession, CustomerAccessNumber> store = new CompassSessionStore();
        return store;
    }

}
