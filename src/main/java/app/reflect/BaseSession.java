/*
 * Base for session types: holds the model, per-instance headers and attributes, and a cookie
 * store, and gives defaults for logon URI, login state, enabled flag and URI, which subclasses may
 * override.
 */
package app.reflect;

import com.dorrifen.banking.commons.http.HttpHeaders;

import java.net.URI;

public abstract class BaseSession<S extends Session, I extends SessionModel<S>, C extends SessionParams<S>>
    implements Session<S, I, C>
{
    public I               model;

    /**
     * Every session gets the same SessionCookies singleton, so cookies are shared across all
     * session instances.
     */
    public SessionCookies  cookies    = SessionCookies.getInstance();

    private HttpHeaders    headers    = new HttpHeaders();

    public SessionAttributes attributes = new SessionAttributes();

    @Override
    public final SessionCookieStore getCookieStore()
    {
        return cookies;
    }

    @Override
    public final HttpHeaders getHeaders()
    {
        return headers;
    }

    // Defaults for what a session type does not say itself.
    @Override
    public URI getLogonUri()
    {
        return null;
    }

    @Override
    public boolean isLoggedIn()
    {
        return false;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public URI getUri()
    {
        return getBaseUri();
    }
}
