/*
 * Posts a chat token request, serialised as JSON, to the token endpoint that the registry's URL
 * resolver gives for kCompassServiceDomain, using the Compass session as header provider. It wraps
 * the HTTP response in a ProximityStreamResult, and turns an HttpClientException into a
 * ProxyException thrown unchecked.
 */
package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatTokenRequest;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Asks the bank's chat token service for the customer's chat token, with the signed-on session
 * attached (the request is the token request as JSON).
 */
public final class ChatTokenRemoteService implements ChatTokenService {
    @Override
    public ProximityStreamResult requestToken(ChatTokenRequest request) {
        ServiceUrlResolver urlResolver = CommonsRegistry.INSTANCE.lookup(ServiceUrlResolver.class);
        HttpRequest.Builder builder = new HttpRequest.Builder(urlResolver.resolveKeyUri("kCompassServiceDomain", "/services/evdeDexToken"));
        builder.headerProvider = SessionManager.getSession(CompassSession.class);
        builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
        builder.payload = JsonUtil.toJson(request);
        builder.body = "application/json;charset=utf-8";
        try {
            return new ProximityStreamResult(HttpClientFactory.getInstance().createClient().execute(builder.build()));
        } catch (HttpClientException e) {
            // The ProxyException leaves through a method that declares no checked exception. The
            // cast to T is erased at runtime, so the same exception object propagates to the
            // caller unchanged.
            throw sneakyThrow(new ProxyException(e));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
