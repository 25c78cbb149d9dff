package app.reflect;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reads cookies from header text into the app's Cookie.
 */
public final class CookieParser {
    /** One Set-Cookie header value; null when it holds no cookie. */
    public Cookie parse(String setCookieHeader) {
        List<HttpCookie> parsed;
        try {
            parsed = HttpCookie.parse(setCookieHeader);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return parsed.isEmpty() ? null : CookieUtils.toCookies(parsed).iterator().next();
    }

    /** A Cookie header ("a=1; b=2"): each name=value pair, without domain or path. */
    public Collection<Cookie> parseHeader(String cookieHeader) {
        List<Cookie> cookies = new ArrayList<>();
        if (cookieHeader == null) {
            return cookies;
        }
        for (String pair : cookieHeader.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                cookies.add(new Cookie.CookieBuilder(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim()).build());
            }
        }
        return cookies;
    }
}
