/*
 * Uploads a batch of JSON event objects for an account as one authenticated POST. execute copies
 * the events in list order into a JSONArray, wraps it in a JsonArrayBody, and sends it through
 * HttpHandler with the pinning keys. The listener logs each outcome and forwards it to the
 * callback when one is set. A null or empty event list returns before any request is built, and
 * the callback is not called in that case.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.evdedex.infra.otel.LPTraceType;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventUploadTask implements RequestTask {
    final ResultCallback5<String, Exception> callback;
    private final String domain;
    private final List<JSONObject> events;
    private final List<String> pinningKeys;
    private final String accountId;
    private final String authToken;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    static {
        new ConstructorMarker((byte) 0);
    }

    @Override
    public final void execute() {
        List<JSONObject> list = this.events;
        if (list == null || list.isEmpty()) {
            Logger.warn("EventManagerRequest", "Domain or Message is empty. Did not send log to event manager.", null);
            return;
        }
        // Each event is debug-logged before it is added, so the upload order matches the list
        // order.
        JSONArray jSONArray = new JSONArray();
        for (JSONObject jSONObject : this.events) {
            StringBuilder sb = new StringBuilder("sending event: ");
            sb.append(jSONObject);
            Logger.debug("EventManagerRequest", sb.toString(), null);
            jSONArray.put(jSONObject);
        }
        StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
        Object[] objArr = {this.domain, this.accountId};
        // The domain fills the host and the account id fills the path, which ends in /events.
        String format = String.format("https://%s/api/account/%s/events", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "");
        PostRequest postRequest = new PostRequest(format, LPTraceType.HTTP_REQUEST);
        StringBuilder sb2 = new StringBuilder("Bearer ");
        sb2.append(this.authToken);
        // The authToken is guaranteed non-null by the constructor, so the header never reads
        // "Bearer null".
        postRequest.addHeader("Authorization", sb2.toString());
        // PostRequest stores this body, and HttpHandler.RequestFactory later reads it through
        // getResult to build the application/json request body.
        postRequest.setResult(new JsonArrayBody(jSONArray));
        postRequest.setBypassPaths(this.pinningKeys);
        final EventUploadTask task = this;
        postRequest.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public final void onError(Exception exc) {
                Exception exc2 = exc;
                // Failures are logged at info level together with the exception, then passed on
                // unchanged.
                Logger.info("EventManagerRequest", "Error uploading report to event manager.", (Throwable) exc2);
                ResultCallback5<String, Exception> listener = task.callback;
                if (listener != null) {
                    listener.onError(exc2);
                }
            }

            @Override
            public final void onSuccess(String str) {
                String str2 = str;
                Logger.info("EventManagerRequest", "Successfully uploaded report to event manager.", null);
                ResultCallback5<String, Exception> listener = task.callback;
                if (listener != null) {
                    listener.onSuccess(str2);
                }
            }
        });
        HttpHandler.execute(postRequest);
    }

    /**
     * The argument order is domain, accountId, authToken, events, pinning keys, callback; only
     * accountId and authToken are null-checked and throw when null, and the event list is stored
     * as given.
     */
    public EventUploadTask(String str, String str2, String str3, List<? extends JSONObject> list, List<String> list2, ResultCallback5<String, Exception> resultCallback5) {
        Intrinsics.checkNotNull(str2, "");
        Intrinsics.checkNotNull(str3, "");
        this.domain = str;
        this.accountId = str2;
        this.authToken = str3;
        this.events = (List<JSONObject>) list;
        this.pinningKeys = list2;
        this.callback = resultCallback5;
    }
}
