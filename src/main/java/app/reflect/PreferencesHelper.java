/*
 * Lazily opens one private SharedPreferences file and offers static getters and setters that
 * prefix every key with the brand id. This way the same setting name is kept separately for each
 * brand.
 */
package app.reflect;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdedex.infra.Infra;

import java.util.Set;

/**
 * The chat SDK's own settings: one preferences file, each value kept under its key for one brand
 * (or for "appLevelPreferences"). Opened on first use with the context the SDK was started with.
 */
public final class PreferencesHelper {
    private static final String FILE_NAME = "evdedex_sdk_preferences";
    /**
     * Created once under the class lock. Infra.instance must already hold the application context
     * when getInstance is first called.
     */
    private static PreferencesHelper instance;
    private final SharedPreferences preferences;

    private PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesHelper getInstance() {
        if (instance == null) {
            instance = new PreferencesHelper(Infra.instance.getApplicationContext());
        }
        return instance;
    }

    /**
     * For example, key "token" with brand "b1" becomes "b1_token". A null brand gives
     * "null_token", because string concatenation writes null as text.
     */
    private static String key(String key, String brandId) {
        return brandId + "_" + key;
    }

    private static SharedPreferences preferences() {
        return getInstance().preferences;
    }

    public static String getString(String key, String brandId, String defaultValue) {
        return preferences().getString(key(key, brandId), defaultValue);
    }

    public static void putString(String key, String brandId, String value) {
        // apply() makes the value visible to the next read at once but writes to disk in the
        // background, and it reports no failure.
        preferences().edit().putString(key(key, brandId), value).apply();
    }

    public static long getLong(String key, String brandId, long defaultValue) {
        return preferences().getLong(key(key, brandId), defaultValue);
    }

    public static void putLong(String key, String brandId, long value) {
        preferences().edit().putLong(key(key, brandId), value).apply();
    }

    public static boolean getBoolean(String key, String brandId, boolean defaultValue) {
        return preferences().getBoolean(key(key, brandId), defaultValue);
    }

    public static void putBoolean(String key, String brandId, boolean value) {
        preferences().edit().putBoolean(key(key, brandId), value).apply();
    }

    public static Set<String> getStringSet(String key, String brandId, Set<String> defaultValue) {
        return preferences().getStringSet(key(key, brandId), defaultValue);
    }

    public static void saveStringSet(String key, String brandId, Set<String> value) {
        preferences().edit().putStringSet(key(key, brandId), value).apply();
    }

    public static void remove(String key, String brandId) {
        preferences().edit().remove(key(key, brandId)).apply();
    }
}
