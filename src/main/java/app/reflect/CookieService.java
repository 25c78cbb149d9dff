package app.reflect;

import java.net.CookieManager;
import java.util.Collection;

/** The app's cookie jar, shared by the session and the web views. */
public interface CookieService {
    CookieManager getCookieManager();

    /** Removes the cookies; with allCookies false only the session cookies go. */
    void clearCookies(boolean allCookies);

    void addCookie(Cookie cookie);

    void addCookies(Collection<Cookie> cookies);

    Collection<Cookie> getCookies(String domain);
}
