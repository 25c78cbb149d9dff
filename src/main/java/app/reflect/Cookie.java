/*
 * Holds one cookie for the app's cookie jar: a name and value, the domain and path it belongs to,
 * the HttpOnly and Secure flags and an expiry. CookieBuilder collects the optional attributes
 * through its public fields and its expires method, then build passes them all to the constructor;
 * CookieUtils fills a builder from each JDK HttpCookie this way. Only the value can change after
 * construction, through setValue.
 */
package app.reflect;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One cookie: name and value, the domain and path it belongs to, its flags and its expiry.
 */
public class Cookie implements Serializable {
    private final String name;
    /**
     * Not final, unlike the other fields, because setValue replaces it in place.
     */
    private String value;
    private final String domain;
    private final String path;
    private final boolean httpOnly;
    private final boolean secure;
    /**
     * Null means no expiry is known, and CookieManagerAdapter then writes no Max-Age.
     */
    private final Calendar expires;

    public Cookie(String name, String value, String domain, String path, boolean httpOnly, boolean secure, Calendar expires) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.httpOnly = httpOnly;
        this.secure = secure;
        this.expires = expires;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDomain() {
        return domain;
    }

    public String getPath() {
        return path;
    }

    public boolean isHttpOnly() {
        return httpOnly;
    }

    public boolean isSecure() {
        return secure;
    }

    public Calendar getExpires() {
        return expires;
    }

    /** The name=value pair as a Cookie header carries it. */
    public String toRequestString() {
        return name + "=" + value;
    }

    @Override
    public String toString() {
        // Gives the same name=value text, which CookieManagerAdapter uses to start a Set-Cookie
        // header.
        return toRequestString();
    }

    public static final class CookieBuilder {
        private final String name;
        private final String value;
        /**
         * The optional attributes are set directly on these fields before build; left unset,
         * domain and path stay null and both flags stay false.
         */
        public String domain;
        public String path;
        public boolean httpOnly;
        public boolean secure;
        private Calendar expires;

        public CookieBuilder(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public CookieBuilder expires(Calendar expires) {
            this.expires = expires;
            return this;
        }

        public Cookie build() {
            return new Cookie(name, value, domain, path, httpOnly, secure, expires);
        }
    }
}
