package app.reflect;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

/**
 * PUT request that stores the body given to b in c and returns it from d.
 */
public final class PutRequest extends HttpRequest {
    private static final HttpMethod putMethod = HttpMethod.PUT;

    @Override
    public final void b(HttpBody httpBody) {
        this.c = httpBody;
    }

    @Override
    public final HttpBody d() {
        return this.c;
    }

    public PutRequest(String str, LPTraceType lPTraceType) {
        super(str, putMethod, lPTraceType);
    }
}
