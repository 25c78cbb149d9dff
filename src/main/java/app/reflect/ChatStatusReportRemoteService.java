/*
 * Sends live-chat status reports to a remote endpoint as a JSON POST. reportStatus checks the
 * request type and builds the request with the session as header provider. It then hands the
 * request to executeRequest, which runs it on a new client and wraps the response in a
 * ProximityStreamResult.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportRequest;
import com.dorrifen.banking.android.chat.livechat.compass.model.LiveChatStatusReportingRequest;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

public final class ChatStatusReportRemoteService implements ChatStatusReportProvider {

    static {
        new ConstructorMarker((byte) 0);
    }

    @Override
    public final ProximityStreamResult reportStatus(ChatStatusReportRequest statusReportRequest) {
        // Any request that is not a LiveChatStatusReportingRequest yields null and sends nothing.
        if (!(statusReportRequest instanceof LiveChatStatusReportingRequest)) {
            return null;
        }
        ServiceUrlResolver urlResolver = CommonsRegistry.INSTANCE.lookup(ServiceUrlResolver.class);

        // The URL is the domain resolved for the key kCompassServiceDomain joined with the fixed
        // event path.
        HttpRequest.Builder builder = new HttpRequest.Builder(urlResolver.resolveKeyUri("kCompassServiceDomain", "/services/evdeDexEvent"));
        builder.headerProvider = SessionManager.getSession(CompassSession.class);
        builder.allowRedirects = true;

        String payload = JsonUtil.toJson(statusReportRequest);
        builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
        builder.payload = payload;
        // The content-type string goes in builder.body, while the JSON itself goes in
        // builder.payload.
        builder.body = "application/json;charset=utf-8";

        HttpRequest request = builder.build();
        Intrinsics.checkNotNull(request);
        return executeRequest(request);
    }

    private static ProximityStreamResult executeRequest(HttpRequest request) {
        try {
            HttpClient client = HttpClientFactory.getInstance().createClient();
            HttpResponse response;
            try {
                response = client.execute(request);
            } catch (Exception e) {
                // the client does not declare its checked exceptions
                if (e instanceof HttpClientException) {
                    // Client errors reach the caller as ProxyException with the original as cause;
                    // any other exception is rethrown unchanged.
                    throw new ProxyException((Throwable) e);
                }
                throw e;
            }
            return new ProximityStreamResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        public ConstructorMarker(byte b) {
            this();
        }
    }
}
