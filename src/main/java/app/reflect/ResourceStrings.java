package app.reflect;

import android.content.Context;
import android.content.res.Resources;

/** Reads a string resource, with a fallback when it is missing or empty. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(Context context, int resId, String defaultValue) {
        try {
            String value = context.getString(resId);
            return value.isEmpty() ? defaultValue : value;
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }
}
