package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

/**
 * Holds the app's PreferenceStore, looked up from CommonsRegistry on first use (the shape of
 * LoggerHolder); assigning the public field beforehand skips the lookup.
 */
public final class PreferenceHolder {
    public static PreferenceStore store;

    private PreferenceHolder() {
    }

    public static PreferenceStore get() {
        if (store == null) {
            store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        return store;
    }

    public static boolean getBoolean(Key key, boolean defaultValue) {
        return get().getBoolean(key, defaultValue);
    }

    public static boolean putBoolean(Key key, boolean value) {
        return get().putBoolean(key, value);
    }

    public static boolean putString(Key key, String value) {
        return get().putString(key, value);
    }
}
