/*
 * Runs a session operation with its params and resets a session's state; SessionManager calls
 * both.
 */
package app.reflect;

import com.dorrifen.banking.session.base.SessionException;

public interface SessionHandler<S extends Session, C extends SessionParams<S>>
{
    void reset(S session);

    void execute(S session, C params) throws SessionException;
}
