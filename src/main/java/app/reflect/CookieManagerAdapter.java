/*
 * Adapts CookieService calls onto a java.net.CookieManager. Every call except getCookieManager
 * casts the held manager to BaseCookieManager through jar(), so a manager of another type fails
 * there with a ClassCastException. addCookie rebuilds a Set-Cookie header from a Cookie and hands
 * it to the jar with a URL made from the cookie's domain and path. addCookies repeats this for
 * each cookie.
 */
package app.reflect;

import java.net.CookieManager;
import java.util.Collection;

/**
 * The app's CookieService over a BaseCookieManager (the WebView cookie proxy).
 */
public final class CookieManagerAdapter<T extends CookieManager> implements CookieService {
    private final T cookieManager;

    public CookieManagerAdapter(T cookieManager) {
        this.cookieManager = cookieManager;
    }

    private BaseCookieManager jar() {
        return (BaseCookieManager) cookieManager;
    }

    @Override
    public CookieManager getCookieManager() {
        return cookieManager;
    }

    @Override
    public void clearCookies(boolean allCookies) {
        jar().removeCookies(allCookies);
    }

    @Override
    public void addCookie(Cookie cookie) {
        // The URL host drops one leading dot, so ".a.b" becomes "a.b". A null domain gives an
        // empty host, while the Domain attribute keeps the dot as given.
        String domain = cookie.getDomain() == null ? "" : cookie.getDomain().replaceFirst("^\\.", "");
        String path = cookie.getPath() == null ? "/" : cookie.getPath();
        StringBuilder header = new StringBuilder(cookie.toString());
        if (cookie.getDomain() != null) {
            header.append("; Domain=").append(cookie.getDomain());
        }
        header.append("; Path=").append(path);
        if (cookie.getExpires() != null) {
            // The seconds left until expiry, truncated by integer division: an expiry 90,500 ms
            // ahead gives 90. A past expiry gives zero or a negative value.
            header.append("; Max-Age=").append((cookie.getExpires().getTimeInMillis() - System.currentTimeMillis()) / 1000);
        }
        if (cookie.isSecure()) {
            header.append("; Secure");
        }
        if (cookie.isHttpOnly()) {
            header.append("; HttpOnly");
        }
        jar().setCookie((cookie.isSecure() ? "https://" : "http://") + domain + path, header.toString());
    }

    @Override
    public void addCookies(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            addCookie(cookie);
        }
    }

    @Override
    public Collection<Cookie> getCookies(String domain) {
        return jar().getCookies(domain);
    }
}
