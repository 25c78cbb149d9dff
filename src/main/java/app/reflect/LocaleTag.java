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
        // A set tag wins. Otherwise language, then region if set, are joined, e.g. "en" and "US" give
        // "en-US". Never null: callers send it as the conversation's "lang".
        if (!TextUtils.isEmpty(tag)) {
            return tag;
        }
        return TextUtils.isEmpty(region) ? String.valueOf(language) : language + "-" + region;
    }
}
