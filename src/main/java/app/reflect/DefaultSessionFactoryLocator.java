/*
 * Maps a session class to the factory that builds it: CompassSession and its subclasses get one
 * shared factory whose handler is a new CompassAuthenticator, and every other class gets null.
 */
package app.reflect;

import android.content.Context;

/** Gives each session type its factory: Compass sessions log on through CompassAuthenticator. */
public final class DefaultSessionFactoryLocator implements SessionFactoryLocator {
    private final SessionFactory<CompassSession> compassFactory = new SessionFactory<CompassSession>() {
        @Override
        protected SessionHandler createHandler(SessionParams params) {
            return new CompassAuthenticator();
        }
    };

    public DefaultSessionFactoryLocator(Context context) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S extends Session<?, ?, ?>, F extends SessionFactory<?>> F getFactory(Class<S> sessionClass) {
        // The unchecked cast takes the caller's F on trust; a mismatched F fails only where the
        // result is used.
        return CompassSession.class.isAssignableFrom(sessionClass) ? (F) compassFactory : null;
    }
}
