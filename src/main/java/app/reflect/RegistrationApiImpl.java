/*
 * Sends the two quick-logon calls as form-encoded POSTs. Register and deregister differ only in
 * their path, and both go through post, which builds the URL, attaches the Compass session as
 * header provider, runs the request and hands back the unread response.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Posts the registration query (or, to deregister, the registration token) form-encoded to the
 * logon server, in the Compass session.
 */
public final class RegistrationApiImpl implements RegistrationApi {
    static final String REGISTER_PATH = "/services/simplifiedlogon/register";
    static final String DEREGISTER_PATH = "/services/simplifiedlogon/deregister";

    @Override
    public StreamResult register(String queryString) throws ProxyException {
        return post(REGISTER_PATH, queryString);
    }

    @Override
    public StreamResult deregister(String queryString) throws ProxyException {
        return post(DEREGISTER_PATH, queryString);
    }

    /**
     * The URL comes from the registered UriResolver for this path; the form content type is set
     * through builder.body, while the text itself goes in payload.
     */
    private static StreamResult post(String path, String body) throws ProxyException {
        HttpRequest.Builder builder = new HttpRequest.Builder(CommonsRegistry.INSTANCE.lookup(UriResolver.class).resolveHostPath(path));
        builder.headerProvider = SessionManager.getSession(CompassSession.class);
        builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
        builder.payload = body;
        builder.body = "application/x-www-form-urlencoded";
        HttpResponse response = null;
        try {
            response = JavaHttpClientFactory.create().createClient().execute(builder.build());
            return new ProximityStreamResult(response);
        } catch (HttpClientException e) {
            StreamUtil.closeConnection(response);
            throw new ProxyException(e);
        }
    }
}
