package app.reflect;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

/**
 * A GET carries no body: setResult ignores its argument and getResult always returns null.
 */
public class GetRequest extends HttpRequest {
    private static final HttpMethod getMethod = HttpMethod.GET;

    @Override
    public final void setResult(HttpBody httpBody) {
    }

    @Override
    public final HttpBody getResult() {
        return null;
    }

    public GetRequest(String str, LPTraceType lPTraceType) {
        super(str, getMethod, lPTraceType);
    }
}
