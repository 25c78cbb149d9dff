/*
 * Sends push notification requests as JSON POSTs and returns the raw response stream. Each public
 * operation serializes its request with PushJsonUtil and hands it to the shared post helper along
 * with a fixed service path. The helper resolves the host through the UriResolver in
 * CommonsRegistry and uses the device id as the user agent. The caller owns the returned
 * StreamResult and must close it.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;
import com.dorrifen.banking.pushnotification.services.model.AbstractPushUpdateTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

import java.net.URI;

/**
 * Proxy implementation used to call Push Notification services.
 */
public final class PushNotificationProxyImpl implements PushNotificationProxy {
    private final int connectTimeout = 60000;
    private final int readTimeout = 60000;

    public PushNotificationProxyImpl() {
    }

    @Override
    public final StreamResult register(final PushRegistrationRequest registrationRequest, final HttpConfig config) throws ProxyException {
        // PushJsonUtil.toJson returns null for a null request or a serialization error, so post
        // then throws ProxyException instead of sending an empty body.
        final String postBody = PushJsonUtil.toJson(registrationRequest);
        final StreamResult registrationResponse = post("/services/pushnotf/register", postBody, config);
        return registrationResponse;
    }

    @Override
    public final StreamResult updateToken(final AbstractPushUpdateTokenRequest updateTokenRequest, final HttpConfig config) throws ProxyException {
        final String postBody = PushJsonUtil.toJson(updateTokenRequest);
        final StreamResult updateResponse = post("/services/pushnotf/updatetoken", postBody, config);
        return updateResponse;
    }

    @Override
    public final StreamResult getAlertHistory(final PushAlertHistoryRequest alertHistoryRequest, final HttpConfig config) throws ProxyException {
        final String postBody = PushJsonUtil.toJson(alertHistoryRequest);
        final StreamResult alertHistoryResponse = post("/services/pushnotf/alerthistory", postBody, config);
        return alertHistoryResponse;
    }

    /**
     * Returns a ProximityStreamResult wrapping the open response only for HTTP 200; any other
     * status closes the response and returns null, and a client failure becomes ProxyException.
     */
    private static StreamResult post(final String path, final String postBody, final HttpConfig config) throws ProxyException {
        // An empty string also counts as a missing body, even though the message mentions only
        // null.
        if (postBody == null || postBody.isEmpty()) {
            throw new ProxyException("postBody is null");
        }

        // The resolver is looked up on every call, so a registration made after construction is
        // still found.
        final UriResolver resolver = CommonsRegistry.INSTANCE.lookup(UriResolver.class);
        if (resolver == null) {
            throw new ProxyException("UriResolver implementation could not be found.");
        }

        // The relative path, for example /services/pushnotf/register, is combined with the host
        // the resolver knows.
        final URI uri = resolver.resolveHostPath(path);

        final StreamResult response;
        final HttpRequest.Builder builder = new HttpRequest.Builder(uri);
        builder.allowRedirects = true;

        // set the user agent
        if (DeviceIdHolder.deviceInfo == null) {
            // The provider is cached in the static DeviceIdHolder.deviceInfo after the first
            // lookup; getDeviceId is then called on it on every request.
            DeviceIdHolder.deviceInfo = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        final String deviceId = DeviceIdHolder.deviceInfo.getDeviceId();
        // A null device id leaves the builder's default user agent in place.
        if (deviceId != null) {
            builder.userAgent = deviceId;
        }
        builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
        builder.payload = postBody;
        builder.body = "application/json";
        // The HttpConfig supplies the request headers; both timeouts are 60000, matching the
        // unused fields above.
        builder.headerProvider = config;
        builder.connectTimeout = 60000;
        builder.socketTimeout = 60000;

        final HttpRequest request = builder.build();
        // A fresh client is created for each request.
        final HttpClient client = JavaHttpClientFactory.create().createClient();
        try {
            final HttpResponse httpResponse = client.execute(request);
            if (HttpStatus.OK.equals(httpResponse.getStatus())) {
                response = new ProximityStreamResult(httpResponse);
            } else {
                // The body of a non-200 response is closed here because the caller receives null
                // and so cannot close it.
                httpResponse.close();
                response = null;
            }
        } catch (final HttpClientException ex) {
            throw new ProxyException(ex);
        }
        return response;
    }
}
