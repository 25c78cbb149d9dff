package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

/**
 * Makes cookies for the brand's domain; the app registers its implementation at start.
 */
public abstract class CookieFactory {
    public static CookieFactory getInstance() {
        return CommonsRegistry.INSTANCE.lookup(CookieFactory.class);
    }

    public abstract Cookie createCookie(String name, String value);

    public abstract Cookie createCookieWithPath(String name, String value, String path);
}
