package app.reflect;

import com.dorrifen.banking.commons.preferences.Transaction;
import com.dorrifen.banking.commons.store.Key;

import java.util.Date;

/**
 * A key-value store of preferences, addressed by Key. The stores name a few methods two ways
 * (getString/getStringOrNull, getString/getStringOrDefault, putChars/putCharArray,
 * beginTransaction/edit); each implements one of a pair and the other passes to it.
 */
public interface PreferenceStore {
    boolean getBoolean(Key key, boolean defaultValue);

    boolean putBoolean(Key key, boolean value);

    int getInt(Key key, int defaultValue);

    boolean putInt(Key key, int value);

    long getLong(Key key, long defaultValue);

    boolean putLong(Key key, long value);

    byte[] getBytes(Key key, byte[] defaultValue);

    boolean putBytes(Key key, byte[] value);

    boolean putString(Key key, String value);

    boolean putDate(Key key, Date date);

    boolean remove(Key key);

    boolean contains(Key key);

    /** The stored text, or null when there is none. */
    default String getString(Key key) {
        return getStringOrNull(key);
    }

    default String getStringOrNull(Key key) {
        return getString(key);
    }

    default String getString(Key key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    default String getStringOrDefault(Key key, String defaultValue) {
        return getString(key, defaultValue);
    }

    default boolean putChars(Key key, char[] value) {
        return putCharArray(key, value);
    }

    default boolean putCharArray(Key key, char[] value) {
        return putChars(key, value);
    }

    default Transaction beginTransaction() {
        return edit();
    }

    default Transaction edit() {
        return beginTransaction();
    }
}
