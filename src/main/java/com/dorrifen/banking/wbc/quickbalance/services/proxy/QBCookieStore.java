/*
 * Singleton cookie store that keeps one cookie per name in a static list shared by all callers,
 * ignoring the URI on both add and get. Adding a cookie replaces any same-named one. Names in the
 * sync list are also pushed into the current compass session's Lvl10 store. Each get first
 * refreshes three fixed device and version cookies, then copies listed cookies back from that
 * session's store, and returns the live list. The add, get and clear methods synchronise on the
 * single instance.
 */
package com.dorrifen.banking.wbc.quickbalance.services.proxy;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.reflect.AppLogger;
import app.reflect.CompassSession;
import app.reflect.Cookie;
import app.reflect.Logger;
import app.reflect.Lvl10CookieStore;
import app.reflect.SessionManager;

public enum QBCookieStore implements CookieStore {
    INSTANCE;

    private static final String LOG_TAG = QBCookieStore.class.getSimpleName();
    /**
     * A CopyOnWriteArrayList lets callers iterate the list returned by get while later adds or
     * upserts change it; each iteration sees a snapshot.
     */
    private static List<HttpCookie> cookies = new CopyOnWriteArrayList<>();

    private String appVersion;

    // Cookies pushed to the Lvl10 store as soon as they are added
    private List<String> syncList = Arrays.asList(new String[] {"PMData2"});

    // Cookies copied from the Lvl10 store on every get
    private List<String> lvl10CookieCopyList = Arrays.asList(new String[] {"PMData2", "pm_dp"});

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        String message = "Add cookie: URI=" + uri + ",cookie=" + (cookie == null ? null : cookie.getName());
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(Logger.class);
        }
        AppLogger.logger.debug(LOG_TAG, message);

        // Names alone identify cookies here, so a new cookie with an existing name replaces the
        // old one whatever its domain or path.
        HttpCookie stale = null;
        for (HttpCookie c : cookies) {
            if (c.getName().equals(cookie.getName())) {
                stale = c;
                break;
            }
        }
        if (stale != null) {
            cookies.remove(stale);
        }

        cookies.add(cookie);

        if (syncList.contains(cookie.getName())) {
            // Sync the cookie to the Lvl10 store
            Lvl10CookieStore store = SessionManager.findCompassSession().getCookieStore();
            Cookie synced = null;
            if (cookie != null) {
                Cookie.CookieBuilder builder = new Cookie.CookieBuilder(cookie.getName(), cookie.getValue());
                // The synced copy carries only name and value, with httpOnly and secure forced on
                // whatever the original cookie's flags.
                builder.httpOnly = true;
                builder.secure = true;
                synced = builder.build();
            }
            store.addCookie(synced);
        }
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        // These run on every get, so a later setAppVersion call shows up on the next get. Until it
        // is called, AppVersion carries null as its value.
        upsertCookie("CURRENT-DEVICE-NAME", "android");
        upsertCookie("wbc_device", "nativeapplication");
        upsertCookie("AppVersion", appVersion);


        // Copy the listed cookies from the Lvl10 store into this store
        CompassSession session = SessionManager.findCompassSession();
        String tag = session.getTag().toString();
        // Copying after the fixed upserts means a same-named cookie from the Lvl10 store
        // overwrites the local value. The session tag selects which stored cookies are read.
        List<Cookie> cookiesForTag = session.getCookieStore().getCookies(tag, lvl10CookieCopyList);
        for (Cookie cookie : cookiesForTag) {
            upsertCookie(cookie.getName(), cookie.getValue());
        }

        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(Logger.class);
        }
        AppLogger.logger.debug(LOG_TAG, "Get cookies: URI=" + uri);
        for (HttpCookie cookie : cookies) {
            if (AppLogger.logger == null) {
                AppLogger.logger = CommonsRegistry.INSTANCE.lookup(Logger.class);
            }
            AppLogger.logger.debug(LOG_TAG, "\t" + cookie.getName());
        }
        // Returns the shared list itself, not a copy, so callers see and can change the store's
        // contents.
        return cookies;
    }

    /**
     * Updates the first cookie with this name in place, so every holder of that HttpCookie object
     * sees the new value; otherwise appends a new cookie.
     */
    private static void upsertCookie(String name, String value) {
        boolean exists = false;
        for (HttpCookie cookie : cookies) {
            if (cookie.getName().equals(name)) {
                exists = true;
                cookie.setValue(value); // Always update value
                break;
            }
        }
        if (!exists) {
            cookies.add(new HttpCookie(name, value));
        }
    }

    @Override
    public List<HttpCookie> getCookies() {
        return null;
    }

    @Override
    public List<URI> getURIs() {
        return null;
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        return false;
    }

    @Override
    public boolean removeAll() {
        return clear();
    }

    /**
     * Empties the shared list. removeAll delegates here, so it also always reports true.
     */
    public synchronized boolean clear() {
        cookies.clear();
        return true;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


}
