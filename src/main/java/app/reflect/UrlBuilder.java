/*
 * A builder starts empty, from a scheme, or from a URI whose query is decoded into params. Callers
 * then set the public fields directly and call build() to join them. When path is set it wins over
 * pathSegments and is written as given. Segments, keys and values are URL-encoded on output.
 * params keeps the order in which keys were put and holds one value per key.
 */
package app.reflect;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a URI from a scheme, a host (which may carry a port), a path (or path segments) and query
 * parameters, which are form-encoded in the order they were put.
 */
public final class UrlBuilder {
    public String scheme;
    public String host;
    public String path;
    public final List<String> pathSegments = new ArrayList<>();
    public final Map<String, String> params = new LinkedHashMap<>();

    public UrlBuilder() {
    }

    public UrlBuilder(String scheme) {
        this.scheme = scheme;
    }

    /** Starts from uri: its scheme, host and port, path and query parameters. */
    public UrlBuilder(URI uri) {
        this.scheme = uri.getScheme();
        this.host = uri.getRawAuthority();
        this.path = uri.getRawPath();
        String query = uri.getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                // A pair without '=' becomes a key with an empty value. A repeated key keeps its
                // first position but takes the last value, because LinkedHashMap.put doesn't
                // reorder existing keys.
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    public URI build() {
        StringBuilder url = new StringBuilder();
        // A null scheme is written as the text null.
        url.append(scheme).append("://").append(host == null ? "" : host);
        if (path != null) {
            // A slash is added only for a non-empty path that lacks one, so "a/b" becomes "/a/b".
            // The path itself is not encoded.
            url.append(path.startsWith("/") || path.isEmpty() ? "" : "/").append(path);
        } else {
            for (String segment : pathSegments) {
                // URLEncoder writes a space as +, which means a space only in a query, so it
                // becomes %20 here. A literal + is already %2B at this point. The segment "a b"
                // becomes /a%20b.
                url.append('/').append(encode(segment).replace("+", "%20"));
            }
        }
        String separator = "?";
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.append(separator).append(encode(param.getKey())).append('=')
                    .append(param.getValue() == null ? "" : encode(param.getValue()));
            separator = "&";
        }
        // URI.create throws IllegalArgumentException when the joined text isn't a valid URI, for
        // example one built from an unencoded path.
        return URI.create(url.toString());
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException impossible) {
            // Every Java platform supports UTF-8, so this wrapper only satisfies the checked
            // exception.
            throw new IllegalStateException(impossible);
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException impossible) {
            throw new IllegalStateException(impossible);
        }
    }
}
