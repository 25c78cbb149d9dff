/*
 * Keeps cookies as one semicolon-joined string. add replaces a cookie of the same name, and
 * addOldValue adds a cookie only when that exact trimmed entry is missing.
 */
package app.reflect;

import com.dorrifen.banking.commons.store.Key;

import java.util.ArrayList;
import java.util.List;

/** Keeps the persistent cookies as one header string in the app's PreferenceStore under a key. */
public final class PersistentCookieStore implements CookieHolder {
    private final Key key;

    public PersistentCookieStore(Key key) {
        this.key = key;
    }

    @Override
    public synchronized boolean add(Key key, String value) {
        // The name is the text before the first '='. For example, with value "sid=42" and stored
        // "a=1;sid=7", the result is "a=1;sid=42". With no '=', the name is empty.
        String name = value.substring(0, Math.max(value.indexOf('='), 0)).trim();
        List<String> kept = new ArrayList<>();
        for (String cookie : PreferenceHolder.get().getString(key, "").split(";")) {
            String trimmed = cookie.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith(name + "=")) {
                kept.add(trimmed);
            }
        }
        kept.add(value.trim());
        return PreferenceHolder.get().putString(key, String.join(";", kept));
    }

    @Override
    public String getValue() {
        return PreferenceHolder.get().getString(key, "");
    }

    @Override
    public boolean contains(String cookie) {
        for (String stored : getValue().split(";")) {
            if (stored.trim().equals(cookie.trim())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        PreferenceHolder.get().remove(key);
    }

    @Override
    public void addOldValue(String cookie) {
        if (!contains(cookie)) {
            add(key, cookie);
        }
    }
}
