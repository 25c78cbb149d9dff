/*
 * Requests an unread-message count from a given URL with a bearer token and relays the raw
 * response body to an optional callback. execute builds a GetRequest with a 30-second timeout, an
 * authorization header and pinning keys, then hands it to HttpHandler. When a callback is set, the
 * listener turns each outcome into exactly one callback call. A non-empty body goes to onSuccess.
 * An empty body or a null exception becomes a generic Exception. Other failures are forwarded as
 * they are.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.otel.LPTraceType;

import java.util.List;

public final class BadgeCounterRequest implements RequestTask {
    ResultCallback5<String, Exception> callback;
    private String token;
    private String url;
    private List<String> pinningKeys;

    @Override
    public final void execute() {
        GetRequest getRequest = new GetRequest(this.url, LPTraceType.PUSHER_UNREAD_MSG_COUNT_REQ);
        // This value travels as the LP-timeout header, which TimeoutInterceptor turns into
        // connect, read and write timeouts of 30 seconds.
        getRequest.timeoutMs = 30000;
        StringBuilder sb = new StringBuilder("bearer ");
        sb.append(this.token);
        getRequest.addHeader("authorization", sb.toString());
        getRequest.setBypassPaths(this.pinningKeys);
        StringBuilder sb2 = new StringBuilder("Pusher url ");
        sb2.append(this.url);
        Logger.info("BadgeCounterRequest", sb2.toString(), null);
        final BadgeCounterRequest badgeCounterRequest = this;
        getRequest.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public final void onError(Exception exc) {
                Exception exc2 = exc;
                // A 404 with internal code 23 is expected and not logged as an error.
                if (exc2 != null && (exc2.getMessage() == null || !exc2.getMessage().contains("\"statusCode\":404,\"internalCode\":23"))) {
                    Logger.error("BadgeCounterRequest", ErrorCode.ERR_0000004B, "onError ", exc2);
                }
                // A null exception is replaced with a generic one, so the callback never receives
                // null.
                if (exc2 == null || badgeCounterRequest.callback == null) {
                    if (badgeCounterRequest.callback != null) {
                        badgeCounterRequest.callback.onError(new Exception("Error: request failed"));
                    }
                } else {
                    badgeCounterRequest.callback.onError(exc2);
                }
            }

            @Override
            public final void onSuccess(String str) {
                String str2 = str;
                if (!TextUtils.isEmpty(str2)) {
                    StringBuilder sb = new StringBuilder("onSuccess ");
                    // The body is passed through Logger.mask before it is logged, while the
                    // callback still receives the unmasked text.
                    sb.append(Logger.mask(str2));
                    Logger.info("BadgeCounterRequest", sb.toString(), null);
                    if (badgeCounterRequest.callback != null) {
                        badgeCounterRequest.callback.onSuccess(str2);
                        return;
                    }
                }
                if (badgeCounterRequest.callback != null) {
                    badgeCounterRequest.callback.onError(new Exception("Error: empty response from the server"));
                }
            }
        });
        HttpHandler.execute(getRequest);
    }

    /**
     * The argument order is url, token, pinning keys, callback; none of them is null-checked, and
     * a null callback makes every outcome silent.
     */
    public BadgeCounterRequest(String str, String str2, List<String> list, ResultCallback5<String, Exception> resultCallback5) {
        this.url = str;
        this.token = str2;
        this.callback = resultCallback5;
        this.pinningKeys = list;
    }
}
