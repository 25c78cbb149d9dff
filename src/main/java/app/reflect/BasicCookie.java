package app.reflect;

/**
 * A plain cookie for one domain (or path), without flags or expiry.
 */
public final class BasicCookie extends Cookie {
    public BasicCookie(String name, String value, String domain) {
        super(name, value, domain, null, false, false, null);
    }
}
