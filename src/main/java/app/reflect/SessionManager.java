/*
 * Static registry of live sessions, at most one per session class, with shared listeners and an
 * executor. Sessions come from SessionProvider, handlers from SessionFactory and persistence from
 * SessionStoreProvider, all found in the registry. Creating a session adds its class's listeners
 * and starts all of them; ending one stops all listeners, resets the session through its handler
 * and removes it from the store. executeAsync runs a handler on the executor and reports through a
 * SessionCallback.
 */
package app.reflect;

import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.session.base.SessionException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

final public class SessionManager
{
    /**
     * Plain HashMap keyed by the class passed in, not by the session's runtime class.
     */
    private static Map<Class<? extends Session>, Session> sessions;

    private static ExecutorService                          executor;

    private static Set<SessionListener>                     listeners = null;

    static
    {
        sessions = new HashMap<Class<? extends Session>, Session>();

        new SessionAttributes();

        // Synchronized set shared by every session type; this class only ever adds listeners to
        // it.
        listeners = Collections.synchronizedSet(new HashSet<SessionListener>());

        executor = Concurrency.INSTANCE.getPriorityExecutorService();
    }

    public static <S extends Session> S createSession(Class<S> sessionType)
    {
        // A new session replaces any earlier one stored under the same type.
        S session = (S) SessionProvider.getProvider().createSession();

        // Listeners gathered for this type join the shared set, and onStart then runs on every
        // listener in it, including ones added for earlier sessions.
        listeners.addAll(SessionListenerProvider.getProvider().getListeners(sessionType));

        // Start all listeners
        notifyListenersStarted();

        // Add the session
        sessions.put(sessionType, session);

        return session;
    }

    /**
     * has session boolean.
     *
     * @param type the type
     * @return the boolean
     */
    public static boolean hasSession(Class type)
    {
        return sessions.containsKey(type) ? true : false;

    }

    /**
     * create session from attributes s.
     *
     * @param <S>
     * @param sessionType the session type
     * @param attr the attr
     * @return the s
     */
    public static <S extends Session> S createSessionFromAttributes(Class<S> sessionType, Map<String, Object> attr)
    {
        // Same flow as createSession, with the provider building the session from the given
        // attribute map.
        S session = (S) SessionProvider.getProvider().createSessionFromAttributes(attr);

        listeners.addAll(SessionListenerProvider.getProvider().getListeners(sessionType));

        // Start all listeners
        notifyListenersStarted();

        // Add the session
        sessions.put(sessionType, session);

        return session;
    }

    public static <S extends Session> S getSession(Class<S> sessionType)
    {
        // Returns the stored session, or creates and registers one, so the first call starts the
        // listeners.
        if (sessions.containsKey(sessionType))
        {
            return (S) sessions.get(sessionType);
        }

        return createSession(sessionType);
    }

    public static <S extends Session, I extends SessionModel<S>> void saveModel(S session, I model)
    {
        SessionStore store = SessionStoreProvider.getProvider().getStore();
        store.store(session, model);
    }

    public static <S extends Session, C extends SessionParams<S>, L extends SessionCallback<S>> Future<S> executeAsync(S session, C args, L callback)
    {
        // The Future yields the same session object when the task finishes, whether or not the
        // handler failed.
        SessionTask<S, C, L> task = new SessionTask(session, args, callback);
        Future<S> future = executor.submit(task);
        return future;
    }

    public static <S extends Session> void endSession(S session)
    {
        // Stop all listeners
        for (SessionListener listener : listeners.toArray(new SessionListener[0]))
        {
            listener.onStop();
        }

        SessionFactory<S> factory = SessionFactory.getFactory((Class<S>) session.getClass());
        // The handler is made with null params, since only reset is called on it.
        SessionHandler handler = factory.createHandler(null);
        handler.reset(session);

        SessionStore store = SessionStoreProvider.getProvider().getStore();
        store.remove(session);
    }

    public static Session findCompassSession()
    {
        Collection<Session> allSessions = sessions.values();
        Session compassSession = null;

        if (!allSessions.isEmpty())
        {
            for (Session session : allSessions)
            {
                if (session != null)
                {
                    // Exact class match, so subclasses are not found; HashMap order decides which
                    // one is returned if both kinds are stored.
                    if ((session.getClass() == ServiceConfig.class) || (session.getClass() == CompassSession.class))
                    {
                        compassSession = session;
                        break;
                    }
                }
            }
        }

        return compassSession;
    }

    public static <A extends SessionHandler, S extends Session> SessionHandler getHandler(Session session, SessionParams params)
    {
        // The factory is chosen by the session's runtime class.
        SessionFactory<S> factory = SessionFactory.getFactory((Class<S>) session.getClass());
        return factory.createHandler(params);
    }

    private static void notifyListenersStarted()
    {
        // Start all listeners
        for (SessionListener listener : listeners.toArray(new SessionListener[0]))
        {
            listener.onStart();
        }
    }

    final static class SessionTask<S extends Session, C extends SessionParams<S>, L extends SessionCallback<S>>
        implements Callable<S>
    {
        private S session;

        private C params;

        private L callback;

        public SessionTask(S session, C params, L callback)
        {
            this.session = session;
            this.params = params;
            this.callback = callback;
        }

        /**
         * Only SessionException is caught, and then onFailure runs before the session is ended;
         * other exceptions escape into the Future.
         */
        private S execute()
        {
            try
            {
                SessionHandler manager = SessionManager.getHandler(this.session, this.params);
                manager.execute(session, params);
                this.callback.onSuccess(this.session);
            }
            catch (SessionException e)
            {
                this.callback.onFailure(e);
                SessionManager.endSession(this.session);
            }

            return this.session;
        }

        @Override
        public S call()
        {
            return execute();
        }
    }
}
