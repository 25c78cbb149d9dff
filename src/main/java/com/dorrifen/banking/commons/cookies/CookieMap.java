package com.dorrifen.banking.commons.cookies;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.reflect.Cookie;
import app.reflect.CookieFactory;

/**
 * Map object to keep a set of <code>Cookie</code> objects. It's keys are the Cookie names
 * and it's values are the <code>Cookie</code> objects.
 * <pre>
 * String       Cookie
 * -------      ------------------------
 * CookieName =&gt; Cookie(CookieName, CookieValue)
 * SID        =&gt; Cookie(SID, 032192839293829)
 * </pre>
 * Can be used directly when we want to send a list of name/value cookies:
 * <pre>
 * CookieMap cookies = new CookieMap();
 * cookies.put("SESSION_ID", "032192839293829");
 * cookies.put("SID", "54638549654");
 * cookies.put("DID", "11232946576384");
 * // cookies.toString() =&gt; SESSION_ID=032192839293829;SID=54638549654;DID=11232946576384
 * </pre>
 */
public class CookieMap extends LinkedHashMap<String, Cookie> {

    /**
     * Associates the specified cookie with this map.
     * 
     * @param cookie
     *        the cookie to store in this map.
     */
    public void put(Cookie cookie) {
        // The stored cookie is rebuilt by the factory from the name and value alone, so any other
        // attribute of the given cookie is not kept.
        put(cookie.getName(), cookie.getValue());
    }

    /**
     * Keeps a cookie with the given name and value.
     * It's identical to {@link #put(Cookie)} but building the <code>Cookie</code> itself
     * with the name and value given.
     * 
     * @param name
     *        the cookie name
     * @param value
     *        the cookie value
     */
    public void put(String name, String value) {
        put(name, CookieFactory.getInstance().createCookie(name, value));
    }

    /**
     * Associates all of the cookies in the specified collection with this map.
     * 
     * @param cookies
     *        the cookie list to store in this map.
     */
    public void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            // Stores the given instance itself, keyed by its name. A later cookie with the same
            // name replaces the earlier one but keeps the earlier one's position.
            put(cookie.getName(), cookie);
        }
    }

    /**
     * Associates all of the cookies in the specified array with this map.
     * 
     * @param cookies
     *        the cookie array to store in this map.
     */
    public void addAll(Cookie[] cookies) {
        for (Cookie cookie : cookies) {
            // Same rule as the collection variant: for duplicate names the last cookie wins. A
            // null element throws NullPointerException.
            put(cookie.getName(), cookie);
        }
    }

    /**
     * Associates all key-value pairs of the specified map with this map, making
     * cookie conversion for each key-value pair added.
     * The effect is the same as calling the method {@link #put(String, String)} in a loop.
     * 
     * @param cookies
     *        the map to retrieve cookies from.
     */
    public void addAll(Map<String, String> cookies) {
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            // Each entry becomes a new factory-built cookie and replaces any cookie already stored
            // under that name.
            put(entry.getKey(), CookieFactory.getInstance().createCookie(entry.getKey(), entry.getValue()));
        }
    }

    /**
     * Removes the provided cookie from this map.
     * 
     * @param cookie
     *        the cookie to be removed
     */
    public void remove(Cookie cookie) {
        // Removal is by name only, so a stored cookie with that name is dropped even if it is a
        // different instance.
        remove(cookie.getName());
    }

    /**
     * Removes the cookies contained in the provided collection from this map.
     * 
     * @param cookies
     *        the cookies to be removed
     */
    public void removeAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            remove(cookie.getName());
        }
    }

    /**
     * Removes the cookies contained in the provided array from this map.
     * 
     * @param cookies
     *        the cookies array to be removed
     */
    public void removeAll(Cookie[] cookies) {
        for (Cookie cookie : cookies) {
            remove(cookie.getName());
        }
    }

    /**
     * Returns a string representation that combines all cookies in this map
     * using the correct syntax as the Cookie string:
     *
     * <pre>
     * name1=value1;name2=value2;...;nameN=valueN
     * </pre>
     *
     * An empty string is returned when this map is empty.
     *
     * @return The String representation for this CookieMap.
     */
    public String toString() {
        // This keeps the empty case out of the loop. On an empty builder, deleting the trailing
        // delimiter would throw StringIndexOutOfBoundsException.
        if (isEmpty())
            return "";

        StringBuilder sb = new StringBuilder();
        // Iteration follows first-insertion order, and each part is the cookie's own toString()
        // text.
        for (Cookie cookie : values()) {
            sb.append(cookie.toString());
            sb.append(";");
        }
        // If the cookies print as a=1 and b=2, the builder holds "a=1;b=2;" and this leaves
        // "a=1;b=2".
        sb.deleteCharAt(sb.length() - 1); // deleting last delimiter
        return sb.toString();
    }

}
