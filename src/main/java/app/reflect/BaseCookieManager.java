package app.reflect;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A java.net.CookieManager whose cookies live in another jar (the WebView's, in
 * WebViewCookieManagerProxy): the HTTP client's Set-Cookie headers are stored there and its
 * requests read them back, so the web pages share the session's cookies.
 */
public abstract class BaseCookieManager extends CookieManager {
    public BaseCookieManager(CookiePolicy policy, Session session) {
        super(null, policy);
    }

    public abstract void setCookie(String url, String cookie);

    public abstract String getCookie(String url);

    public abstract Collection<Cookie> getCookies(String url);

    public abstract void removeAllCookies();

    /** All cookies, or with false only the session cookies. */
    public abstract void removeCookies(boolean allCookies);

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) {
        for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            if ("Set-Cookie".equalsIgnoreCase(header.getKey()) || "Set-Cookie2".equalsIgnoreCase(header.getKey())) {
                for (String value : header.getValue()) {
                    setCookie(uri.toString(), value);
                }
            }
        }
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) {
        String cookie = getCookie(uri.toString());
        return cookie == null ? Collections.emptyMap() : Collections.singletonMap("Cookie", Collections.singletonList(cookie));
    }
}
