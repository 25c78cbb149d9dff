/*
 * Builds JSON POST requests for the two token endpoints and executes them with a client created
 * through the registry. The response comes back unread, wrapped in a ProximityStreamResult. Both
 * calls take their header provider from the CompassSession. They differ in how the endpoint is
 * resolved and in which fields go into the body.
 */
package org.qualaro.bank.token.service.impl;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

import java.net.URI;
import java.util.Locale;

import org.json.JSONObject;

import app.reflect.AppContextProvider;
import app.reflect.CompassSession;
import app.reflect.HttpClient;
import app.reflect.HttpClientFactory;
import app.reflect.HttpResponse;
import app.reflect.ProximityStreamResult;
import app.reflect.ServiceUrlResolver;
import app.reflect.SessionManager;
import app.reflect.StreamUtil;

import org.qualaro.bank.R;
import org.qualaro.bank.token.service.TokenProxy;

public class TokenProxyImpl implements TokenProxy {
    public TokenProxyImpl() {
    }

    @Override
    public ProximityStreamResult requestToken(final String deviceId, final String sessionId) throws ProxyException {
        // This endpoint is resolved from a configured domain key plus a fixed path, whereas
        // verifyToken resolves a proxy URI relative to this instance.
        URI endpoint = CommonsRegistry.INSTANCE.lookup(ServiceUrlResolver.class).resolveKeyUri("kCompassServiceDomain", "/services/gettoken");
        // The body is assembled by concatenation. JSONObject.quote escapes and wraps each value,
        // so an ID containing a quote or a backslash still yields valid JSON.
        String requestBody = "{\"clientApiVersion\":\"01.00\",\"deviceID\":" + JSONObject.quote(deviceId)
                + ",\"sessionID\":" + JSONObject.quote(sessionId) + "}";

        HttpRequest.Builder builder = new HttpRequest.Builder(endpoint);
        // Request headers are supplied by the CompassSession obtained from SessionManager.
        builder.headerProvider = SessionManager.getSession(CompassSession.class);
        builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
        builder.payload = requestBody;
        builder.body = "application/json";
        HttpRequest request = builder.build();

        return connect(request);
    }

    @Override
    public ProximityStreamResult verifyToken(final String deviceId, final String code) throws ProxyException {
        ServiceUrlResolver serviceUrlResolver = CommonsRegistry.INSTANCE.lookup(ServiceUrlResolver.class);
        // The brand name is lowercased with Locale.ROOT so the path segment does not change under
        // locales with special casing rules. For example, a resource value of ABCD gives the path
        // /abcd/services/verifytoken.
        String brandName = AppContextProvider.getContext().getApplicationContext()
                .getString(R.string.BRAND_NAME_4_LETTER).toLowerCase(Locale.ROOT);
        URI endpoint = serviceUrlResolver.resolveProxyUri(this, "/" + brandName + "/services/verifytoken");
        // Verification sends a fixed app name and puts the user's code under the token field,
        // escaped the same way as the device ID.
        String requestBody = "{\"clientApiVersion\":\"01.00\",\"appName\":\"Carbon\",\"deviceID\":" + JSONObject.quote(deviceId)
                + ",\"token\":" + JSONObject.quote(code) + "}";

        HttpRequest.Builder builder = new HttpRequest.Builder(endpoint);
        builder.headerProvider = SessionManager.getSession(CompassSession.class);
        builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
        builder.payload = requestBody;
        builder.body = "application/json";
        HttpRequest request = builder.build();

        return connect(request);
    }

    /**
     * Shared by both calls. It creates a fresh client for each request and wraps any
     * HttpClientException in ProxyException, so callers handle a single exception type.
     */
    private static ProximityStreamResult connect(HttpRequest request) throws ProxyException {
        HttpResponse httpResponse = null;
        HttpClient httpClient = CommonsRegistry.INSTANCE.lookup(HttpClientFactory.class).createClient();
        try {
            httpResponse = httpClient.execute(request);
        } catch (HttpClientException e) {
            // The response is closed by the caller once read; only a failed call closes it here.
            StreamUtil.closeConnection(httpResponse);
            throw new ProxyException(e);
        }
        // On success the response is wrapped without being read. Consuming and closing it falls to
        // whoever reads the result.
        return new ProximityStreamResult(httpResponse);
    }
}
