package app.reflect;

import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Sends a GET for the URI a UrlBuilder builds, with the session's headers and cookies (before any
 * session, the default session settings: no headers, the shared cookie store), and hands back the
 * open answer; HTTP client failures reach callers as ProxyException.
 */
public final class HttpExecutor {
    private HttpExecutor() {
    }

    public static StreamResult execute(UrlBuilder urlBuilder, Session session) throws ProxyException {
        HttpRequest.Builder builder = new HttpRequest.Builder(urlBuilder.build());
        builder.method = HttpRequest.Builder.HttpRequestMethod.GET;
        builder.headerProvider = session != null ? session : new ServiceConfig();
        try {
            return new ProximityStreamResult(HttpClientFactory.getInstance().createClient().execute(builder.build()));
        } catch (HttpClientException e) {
            throw new ProxyException(e);
        }
    }
}
