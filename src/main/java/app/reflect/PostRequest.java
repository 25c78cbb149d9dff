package app.reflect;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

/**
 * POST request that stores the body given to setResult in result and returns it from getResult.
 */
public final class PostRequest extends HttpRequest {
    private static final HttpMethod postMethod = HttpMethod.POST;

    @Override
    public final void setResult(HttpBody httpBody) {
        this.result = httpBody;
    }

    @Override
    public final HttpBody getResult() {
        return this.result;
    }

    public PostRequest(String str, LPTraceType lPTraceType) {
        super(str, postMethod, lPTraceType);
    }
}
