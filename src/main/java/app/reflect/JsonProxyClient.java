/*
 * Sends a JSON POST to a resolved host path with the current session supplying headers, and wraps
 * the response in a ProximityStreamResult. A missing resolver and a failure in the HTTP client
 * both reach the caller as ProxyException.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

public final class JsonProxyClient {
    public static ProximityStreamResult postJson(String url, String body) throws ProxyException {
        UriResolver uriResolver = CommonsRegistry.INSTANCE.lookup(UriResolver.class);
        // Without a registered resolver no request is built or sent.
        if (uriResolver == null) {
            throw new ProxyException("UriResolver implementation could not be found.");
        }
        HttpRequest.Builder builder = new HttpRequest.Builder(uriResolver.resolveHostPath(url));
        // The CompassSession session object supplies the request headers.
        builder.headerProvider = SessionManager.getSession(CompassSession.class);
        builder.allowRedirects = true;
        builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
        builder.payload = body;
        // The content type goes through the builder's body field, while the JSON text goes in
        // payload.
        builder.body = "application/json";
        // The connect and socket timeouts are both 1500 in the builder's own units.
        builder.connectTimeout = 1500;
        builder.socketTimeout = 1500;
        HttpRequest httpRequest = builder.build();

        HttpClient httpClient = JavaHttpClientFactory.create().createClient();

        HttpResponse response = null;
        try {
            response = httpClient.execute(httpRequest);
        } catch (HttpClientException e) {
            // Client failures are wrapped, so callers only need to handle ProxyException.
            throw new ProxyException(e);
        }
        return new ProximityStreamResult(response);
    }
}
