/*
 * Performs the HTTP GET for broadcast content. fetch turns the request into a URI through
 * UrlResolver. requestBroadcast then sends it, with the session as header provider, and wraps the
 * response as a stream result.
 */
package app.reflect;

import javax.inject.Inject;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

import java.net.URI;

public final class BroadcastProxyImpl implements BroadcastProxy {
    @Override
    public final StreamResult fetch(BroadcastRequest broadcastRequest) throws ProxyException {
        return requestBroadcast(UrlResolver.resolve2(broadcastRequest));
    }

    private static StreamResult requestBroadcast(URI uri) throws ProxyException {
        HttpClient client = HttpClientFactory.getInstance().createClient();
        HttpRequest.Builder builder = new HttpRequest.Builder(uri);
        // Builder fields must all be set before build(). Session headers come from the current
        // session lookup.
        builder.headerProvider = SessionManager.findCompassSession();
        builder.method = HttpRequest.Builder.HttpRequestMethod.GET;
        HttpRequest request = builder.build();
        try {
            // HttpClientException may be thrown without being declared
            if (false) {
                throw (HttpClientException) null;
            }
            return new ProximityStreamResult(client.execute(request));
        } catch (HttpClientException e) {
            throw new ProxyException(e);
        }
    }

    @Inject
    public BroadcastProxyImpl() {
    }
}
