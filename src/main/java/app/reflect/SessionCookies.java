/*
 * Singleton cookie store that hands storage to a CookieService found in the registry, looked up
 * lazily by whichever method runs first. Besides add, get and clear, it builds Cookie request
 * headers, refreshing the request verification token from a TokenProvider along the way, and can
 * copy brand-domain cookies onto another host.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.R;

import android.app.Application;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SessionCookies extends SessionCookieStore
{
    private static SessionCookies instance;

    private CookieManager         cookieManager;

    private CookieService         cookieService;

    /**
     * Cookies whose trimmed name starts with this value get their value refreshed in
     * buildCookieHeader.
     */
    private final String          tokenName = "__RequestVerificationToken";

    private SessionCookies()
    {
    }

    /**
     * Lazy double-checked creation; the lock is taken only while no instance exists.
     */
    public static SessionCookies getInstance()
    {
        if (instance == null)
        {
            synchronized (SessionCookies.class)
            {
                if (instance == null)
                {
                    instance = new SessionCookies();
                }
            }
        }

        return instance;
    }

    @Override
    public final CookieManager getCookieManager()
    {
        // The manager is fetched from the service once and cached; later calls return the same
        // one.
        if (cookieManager == null)
        {
            if (cookieService == null)
            {
                cookieService = CommonsRegistry.INSTANCE.lookup(CookieService.class);
            }

            cookieManager = cookieService.getCookieManager();
        }

        return cookieManager;
    }

    @Override
    public final void clearCookies()
    {
        if (cookieService == null)
        {
            cookieService = CommonsRegistry.INSTANCE.lookup(CookieService.class);
        }

        cookieService.clearCookies(false);
    }

    @Override
    public final void addCookie(Cookie cookie)
    {
        if (cookieService == null)
        {
            cookieService = CommonsRegistry.INSTANCE.lookup(CookieService.class);
        }

        cookieService.addCookie(cookie);
    }

    @Override
    public final void addCookies(Collection<Cookie> cookies)
    {
        if (cookieService == null)
        {
            cookieService = CommonsRegistry.INSTANCE.lookup(CookieService.class);
        }

        cookieService.addCookies(cookies);
    }

    @Override
    public final Collection<Cookie> getCookies(String domain)
    {
        if (cookieService == null)
        {
            cookieService = CommonsRegistry.INSTANCE.lookup(CookieService.class);
        }

        return cookieService.getCookies(domain);
    }

    @Override
    public final Cookie getCookie(String domain, String name)
    {
        if (cookieService == null)
        {
            cookieService = CommonsRegistry.INSTANCE.lookup(CookieService.class);
        }
        // Returns the first cookie of the domain with exactly this name, or null.
        return findCookie(cookieService.getCookies(domain), name);
    }

    /**
     * name must not be null, since equals is called on it; an empty collection yields null.
     */
    private static Cookie findCookie(Collection<Cookie> cookies, String name)
    {
        for (Cookie cookie : cookies)
        {
            if (name.equals(cookie.getName()))
            {
                return cookie;
            }
        }
        return null;
    }

    @Override
    public final List<Cookie> selectCookies(String domain, List<String> names)
    {
        if (cookieService == null)
        {
            cookieService = CommonsRegistry.INSTANCE.lookup(CookieService.class);
        }

        Collection<Cookie> cookies = cookieService.getCookies(domain);
        List<Cookie> selectedCookies = new ArrayList<Cookie>();

        // The result follows the order of names; missing names are skipped and a name listed twice
        // gives its cookie twice.
        for (String name : names)
        {
            Cookie cookie = findCookie(cookies, name);
            if (cookie != null)
            {
                selectedCookies.add(cookie);
            }
        }
        return selectedCookies;

    }

    @Override
    public final String buildCookieHeader(Collection<Cookie> cookies)
    {
        String cookieHeader = "";

        // An empty collection yields an empty string.
        if (!cookies.isEmpty())
        {
            Iterator<Cookie> iterator = cookies.iterator();
            StringBuffer buffer = new StringBuffer();

            while (iterator.hasNext())
            {
                Cookie cookie = iterator.next();

                // The matching cookie's value is replaced in place, so the caller's Cookie object
                // changes too; a null token from the provider leaves it as is.
                if (cookie.getName().trim().startsWith(tokenName))
                {
                    TokenProvider tokenProvider = CommonsRegistry.INSTANCE.lookup(TokenProvider.class);

                    if (tokenProvider != null)
                    {
                        String oldToken = cookie.getValue();
                        String newToken = tokenProvider.getToken();

                        if (newToken != null)
                        {
                            // Update the cookie
                            cookie.setValue(newToken);
                        }
                    }
                }

                // Each cookie is prefixed with ';' and the first ';' is dropped afterwards, so
                // request strings 'a=1' and 'b=2' give 'a=1;b=2', with no space.
                buffer.append(';');
                buffer.append(cookie.toRequestString());
            }

            cookieHeader = buffer.deleteCharAt(0).toString();
        }

        return cookieHeader;
    }


    /**
     * Gives the host a copy of each session cookie of the brand domain, so a request to that
     * host (outside the brand domain) carries the session.
     */
    public static void configure(Application application, String host)
    {
        SessionCookies sessionCookies = getInstance();
        String brandDomain = application.getString(R.string.BRAND_DOMAIN);
        // Walks a copy of the domain's cookies, so cookies added during the loop are not part of
        // the collection being walked.
        for (Cookie cookie : new ArrayList<Cookie>(sessionCookies.getCookies(brandDomain)))
        {
            // Name, value, path, flags and expiry are copied; only the domain changes, to the
            // given host.
            Cookie.CookieBuilder builder = new Cookie.CookieBuilder(cookie.getName(), cookie.getValue());
            builder.domain = host;
            builder.path = cookie.getPath();
            builder.httpOnly = cookie.isHttpOnly();
            builder.secure = cookie.isSecure();
            sessionCookies.addCookie(builder.expires(cookie.getExpires()).build());
        }
    }
}
