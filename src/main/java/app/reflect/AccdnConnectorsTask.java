/*
 * Fetches the account's connector configuration over HTTPS and reports it through one result
 * callback. execute builds the URL from the domain and account id, attaches the connector names as
 * the request's bypass paths, and hands a GetRequest to HttpHandler, which runs it on a pool
 * thread. The anonymous listener logs each outcome, forwards failures unchanged, and checks
 * successful bodies with isErrorResponse. A successful response whose body is not a non-empty JSON
 * array therefore still reaches callback.onError. When the domain is null or empty, no request is
 * sent and the callback is never invoked.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.otel.LPTraceType;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccdnConnectorsTask implements RequestTask {
    final ResultCallback5<String, Exception> callback;
    private final String domain;
    final String logTag = "ACCDNConnectorsRequest";
    private final String accountId;
    private final List<String> connectorNames;
    private final String urlFormat = "https://%s/api/account/%s/configuration/le-connectors/all-connectors";

    @Override
    public final void execute() {
        String domain = this.domain;
        if (domain != null && domain.length() > 0) {
            Logger.info(logTag, "Sending ACCDN connectors request...", null);
            ResourceHolder resourceHolder = ResourceHolder.INSTANCE;
            Object[] objArr = {domain, accountId};
            // The domain fills the host and the account id fills the path segment after
            // /api/account/.
            String format = String.format(urlFormat, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(format, "");
            GetRequest getRequest = new GetRequest(format, LPTraceType.ACCDN_CONNECTORS_REQ);
            // HttpRequestTask later passes these names to HttpClientHolder.enqueueWithPinning and
            // logs them in masked form.
            getRequest.setBypassPaths(connectorNames);
            // The anonymous listener reaches callback and logTag through this captured reference.
            final AccdnConnectorsTask task = this;
            getRequest.setResponseListener(new ResultCallback5<String, Exception>() {
                @Override
                public final void onError(Exception exc) {
                    Exception exc2 = exc;
                    StringBuilder sb = new StringBuilder("Failed to get connector information: ");
                    sb.append(exc2);
                    Logger.warn(task.logTag, sb.toString(), null);
                    task.callback.onError(exc2);
                }

                @Override
                public final void onSuccess(String str) {
                    String str2 = str;
                    StringBuilder sb = new StringBuilder("Successfully got connector information: ");
                    sb.append(str2);
                    Logger.info(task.logTag, sb.toString(), null);
                    // A null body becomes an Exception with a null message; any other rejected
                    // body is carried as the exception message so the caller can inspect it.
                    if (str2 == null || task.isErrorResponse(str2)) {
                        task.callback.onError(new Exception(str2));
                    } else {
                        task.callback.onSuccess(str2);
                    }
                }
            });
            HttpHandler.execute(getRequest);
        }
    }

    /**
     * Only the callback is null-checked, so the domain may be null, which turns execute into a
     * no-op.
     */
    public AccdnConnectorsTask(String str, String str2, List<String> list, ResultCallback5<String, Exception> resultCallback5) {
        Intrinsics.checkNotNull(resultCallback5, "");
        this.domain = str;
        this.accountId = str2;
        this.connectorNames = list;
        this.callback = resultCallback5;
    }

    // Anything other than a non-empty JSON array counts as an error response.
    final boolean isErrorResponse(String str) {
        try {
            // An empty array "[]" parses but fails this check and falls through to return true
            // without any warning being logged.
            if (new JSONArray(str).length() > 0) {
                return false;
            }
        } catch (JSONException unused) {
            // Text that is not an array is parsed again as an object only to log its "error"
            // field; a parse failure here is swallowed and the result is true either way.
            try {
                JSONObject jSONObject = new JSONObject(str);
                if (jSONObject.has("error")) {
                    StringBuilder sb = new StringBuilder("Got error response: ");
                    sb.append(jSONObject.get("error"));
                    Logger.warn(this.logTag, sb.toString(), null);
                }
            } catch (Exception unused2) {
            }
        }
        return true;
    }

}
