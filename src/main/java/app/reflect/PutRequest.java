package app.reflect;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

/**
 * PUT request that stores the body given to setResult in result and returns it from getResult.
 */
public final class PutRequest extends HttpRequest {
    private static final HttpMethod putMethod = HttpMethod.PUT;

    @Override
    public final void setResult(HttpBody httpBody) {
        this.result = httpBody;
    }

    @Override
    public final HttpBody getResult() {
        return this.result;
    }

    public PutRequest(String str, LPTraceType lPTraceType) {
        super(str, putMethod, lPTraceType);
    }
}
