/*
 * Defines a session's cookie storage: the backing CookieManager, adding and clearing cookies,
 * looking them up by domain and name, and turning a collection of cookies into a header string.
 */
package app.reflect;

import java.net.CookieManager;
import java.util.Collection;
import java.util.List;

/**
 * A session's cookies: what requests send and what answers set.
 */
public abstract class SessionCookieStore {
    public abstract CookieManager getCookieManager();

    public abstract void clearCookies();

    public abstract void addCookie(Cookie cookie);

    public abstract void addCookies(Collection<Cookie> cookies);

    public abstract Collection<Cookie> getCookies(String domain);

    public abstract Cookie getCookie(String domain, String name);

    public abstract List<Cookie> selectCookies(String domain, List<String> names);

    public abstract String buildCookieHeader(Collection<Cookie> cookies);
}
