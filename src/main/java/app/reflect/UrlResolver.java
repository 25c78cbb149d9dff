/*
 * Chooses the broadcast content URI for a request. It uses the request's own URL when that parses,
 * and otherwise one of two fixed URIs built when the class loads.
 */
package app.reflect;

import java.net.URI;
import java.net.URISyntaxException;

public final class UrlResolver {
    private static final String TAG;
    private static final URI defaultUri;
    private static final URI productionUri;

    static {
        String str = "UrlResolver";
        TAG = str;
        str = "broadcast-message.serialise.json";
        // Both fixed URIs use the same serialiser path, resolved against different hosts.
        defaultUri = URI.create("https://sit02.www.bank.example/").resolve("content/public/global/_services/serialiser/".concat(str));
        productionUri = URI.create("https://www.bank.example/").resolve("content/public/global/_services/serialiser/".concat(str));
    }

    public static URI resolve2(BroadcastRequest broadcastRequest) {
        URI uri;
        if (broadcastRequest == null || broadcastRequest.url == null || broadcastRequest.url.isEmpty()) {
            // With no URL, useFallback selects productionUri. A null request, or useFallback
            // false, gives null here, which becomes defaultUri below.
            uri = broadcastRequest != null && broadcastRequest.useFallback ? productionUri : null;
        } else {
            try {
                uri = new URI(broadcastRequest.url);
            } catch (URISyntaxException e) {
                // An unparsable URL is logged and also falls back to defaultUri, not to
                // productionUri.
                LoggerHolder.warn(TAG, e);
                uri = null;
            }
        }
        return uri == null ? defaultUri : uri;
    }
}
