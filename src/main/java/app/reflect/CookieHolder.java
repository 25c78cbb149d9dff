package app.reflect;

import com.dorrifen.banking.commons.store.Key;

/**
 * The app's persistent cookie store: cookies (such as PMData2) kept across WebView sessions as one
 * "name=value;name2=value2" header string. AppBootstrap registers it wrapped in
 * MultiProcessCookieHolderProvider, which reaches the store through a content provider.
 */
public interface CookieHolder {
    /** Stores the cookie ("name=value") under the key, replacing one of the same name. */
    boolean add(Key key, String value);

    /** The stored header string, "" when none. */
    String getValue();

    boolean contains(String cookie);

    void clear();

    /** Keeps a cookie carried over from an earlier store, unless it is already held. */
    void addOldValue(String cookie);
}
