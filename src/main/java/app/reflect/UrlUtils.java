package app.reflect;

/** Cleans a URL handed over in an intent before a web view loads it. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The URL without surrounding blanks, or null when there is none. */
    public static String sanitize(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        return url.trim();
    }
}
