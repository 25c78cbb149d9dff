/*
 * Joins a path onto a base URL, returning the path alone when it starts with "http" or there is no
 * base.
 */
package app.reflect;

public final class RelativeUrlResolver {
    public static String resolveUrl(String baseUrl, String path) {
        if ((baseUrl != null) && (!path.startsWith("http"))) {
            String separator;
            if (path.startsWith("/")) {
                separator = "";
            } else {
                separator = "/";
            }
            // Relative path: keep only the scheme and host of the base URL
            String prefix = baseUrl.indexOf("/", 8) >= 0 ? baseUrl.substring(0, baseUrl.indexOf("/", 8)) + separator : baseUrl + separator;
            baseUrl = new StringBuilder().append(prefix).append(path).toString();
        } else {
            baseUrl = path;
        }
        return baseUrl;
    }
}
