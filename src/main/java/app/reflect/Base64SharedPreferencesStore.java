/*
 * Stores byte arrays as Base64 text on top of the string storage inherited from
 * SharedPreferencesStore, overriding only the two byte accessors. Every other value type goes
 * through the parent unchanged.
 */
package app.reflect;

import android.content.SharedPreferences;
import android.util.Base64;

import com.dorrifen.banking.commons.store.Key;

public final class Base64SharedPreferencesStore extends SharedPreferencesStore {

    private static ConstructorMarker marker;

    public Base64SharedPreferencesStore(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }


    /**
     * The default is turned into a string and Base64-decoded exactly like a stored value. It must
     * therefore be non-null and itself Base64 text in Charsets.UTF8_CHARSET.
     */
    @Override
    public byte[] getBytes(Key key, byte[] value) {
        // The parent's getString returns the default when the entry is missing or empty, so the
        // default's text is decoded instead; for example, the UTF-8 bytes of "AQI=" give {1, 2}.
        String string = getString(key, new String(value, Charsets.UTF8_CHARSET));
        if (string == null) {
            return null;
        }
        // Android flag 0 is DEFAULT, which accepts the padded standard alphabet the Java encoder
        // writes.
        return Base64.decode(string, 0);
    }


    @Override
    public boolean putBytes(Key key, byte[] value) {
        String encoded;
        byte[] data = value;
        if (data == null) {
            encoded = null;
        } else {
            encoded = java.util.Base64.getEncoder().encodeToString(data);
        }
        String encodedOrNull = encoded;
        if (encodedOrNull != null) {
            return putString(key, encodedOrNull);
        }
        // A null array is stored as an empty string, which getString treats as absent, so a later
        // getBytes returns its default.
        return putString(key, "");
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public /* synthetic */ ConstructorMarker(byte b) {
            this();
        }
    }

    static {
        ConstructorMarker constructorMarker = new ConstructorMarker((byte) 0);
        Base64SharedPreferencesStore.marker = constructorMarker;
    }


}
