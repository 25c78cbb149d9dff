/*
 * Copies each JDK HttpCookie, such as those that HttpCookie.parse returns in CookieParser, into
 * the app's Cookie, keeping the name, value, domain, path, HttpOnly flag and Secure flag.
 */
package app.reflect;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Converts the JDK's cookies into the app's.
 */
public final class CookieUtils {
    private CookieUtils() {
    }

    public static Collection<Cookie> toCookies(List<HttpCookie> httpCookies) {
        List<Cookie> cookies = new ArrayList<>();
        for (HttpCookie httpCookie : httpCookies) {
            // Expiry is not copied, so the built Cookie has null expires. Output keeps input
            // order, and an empty list gives an empty collection.
            Cookie.CookieBuilder builder = new Cookie.CookieBuilder(httpCookie.getName(), httpCookie.getValue());
            builder.domain = httpCookie.getDomain();
            builder.path = httpCookie.getPath();
            builder.httpOnly = httpCookie.isHttpOnly();
            builder.secure = httpCookie.getSecure();
            cookies.add(builder.build());
        }
        return cookies;
    }
}
