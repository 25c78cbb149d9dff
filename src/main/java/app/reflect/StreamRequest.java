/*
 * GET request that hands the raw OkHttp Response to its listener instead of a body string. It
 * reports an error when the response is null and does nothing when no listener is set.
 */
package app.reflect;

import com.evdedex.infra.otel.LPTraceType;

import okhttp3.Response;

public final class StreamRequest extends GetRequest {
    public StreamRequest(String str) {
        super(str, LPTraceType.HTTP_REQUEST);
    }

    @Override
    public final void deliverResponseBody(Response response) {
        ResultCallback5 resultCallback5 = this.responseListener;
        if (resultCallback5 != null) {
            if (response != null) {
                resultCallback5.onSuccess(response);
            } else {
                reportError(new Exception("No Stream Available!"));
            }
        }
    }
}
