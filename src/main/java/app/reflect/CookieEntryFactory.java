/*
 * Creates BasicCookie instances. createCookie passes BrandConfig.brandDomain as the third
 * constructor argument; createCookieWithPath passes the given path in that position.
 */
package app.reflect;

public final class CookieEntryFactory extends CookieFactory {
    @Override
    public final Cookie createCookie(String name, String value) {
        return new BasicCookie(name, value, BrandConfig.brandDomain);
    }

    @Override
    public final Cookie createCookieWithPath(String name, String value, String path) {
        return new BasicCookie(name, value, path);
    }
}
