package app.reflect;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleTag {
    public static LocaleTag instance;
    public String tag;
    public String region;
    public String language;
    public Locale locale;
    /**
     * "en" or "en-US" in different situations.
     */
    public final String toLanguageTag() {
        // A set tag wins. Otherwise region, then language, are joined, e.g. "US" and "en" give
        // "US-en".
        if (!TextUtils.isEmpty(tag)) {
            return tag;
        }
        return region + "-" + language;
    }
}
