package app.reflect;

import android.content.SharedPreferences;

import java.nio.charset.Charset;

public final class PrefsUtils {
    /**
     * Returns null when neither the stored value nor defaultValue gives a string. Otherwise
     * returns the string encoded with UTF-8.
     */
    public static final byte[] getBytesPref(SharedPreferences sharedPreferences, String key, String defaultValue) {
        String string = sharedPreferences.getString(key, defaultValue);
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] result = null;
        if (string != null) {
            byte[] bytes = string.getBytes(charset);
            result = bytes;
        }
        return result;
    }
}
