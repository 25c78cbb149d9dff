/*
 * Persists a session's model and removes a session's stored data.
 */
package app.reflect;

public interface SessionStore<S extends Session, I extends SessionModel<S>>
{
    void store(S session, I model);

    void remove(S session);
}
