/*
 * Lets each call override the OkHttp client's timeouts. HttpHandler.RequestFactory writes
 * HttpRequest.timeoutMs into the header, and this interceptor turns that value into connect, read
 * and write timeouts on the chain before proceeding.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Applies the per-request timeout carried in the "LP-timeout" header, then strips that header.
public final class TimeoutInterceptor implements Interceptor {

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
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Number number;
        Intrinsics.checkNotNull(chain, "");
        Request request = chain.request();
        String str = "LP-timeout";
        String header = request.header(str);
        if (header != null) {
            Intrinsics.checkNotNull(header, "");
            // A value that is not a plain int, such as "30000ms", yields null, so the client's own
            // timeouts stay in effect; a value of "30000" gives 30-second timeouts.
            number = kotlin.text.StringsKt.toIntOrNull(header);
        } else {
            number = null;
        }
        if (number != null) {
            int intValue = number.intValue();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            chain = chain.withConnectTimeout(intValue, timeUnit).withReadTimeout(intValue, timeUnit).withWriteTimeout(intValue, timeUnit);
        }
        // The builder starts from the original request, and the header is removed even when it did
        // not parse, so it never reaches the server.
        Request.Builder builder = request.newBuilder();
        Request.Builder removeHeader = builder.removeHeader(str);
        ViewUtils2.beforeRequest(removeHeader);
        return chain.proceed(removeHeader.build());
    }
}
