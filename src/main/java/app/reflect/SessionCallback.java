/*
 * Receives the outcome of an asynchronous session task: the session, or the SessionException.
 */
package app.reflect;

import com.dorrifen.banking.session.base.SessionException;

public interface SessionCallback<S>
{
    void onSuccess(S session);

    void onFailure(SessionException error);
}
