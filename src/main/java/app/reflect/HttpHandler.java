/*
 * Runs HttpRequest objects asynchronously and converts them into OkHttp requests. execute wraps
 * each request in an HttpRequestTask and submits it to a shared fixed pool of five threads,
 * created on first use. That task calls RequestFactory.buildRequest, which picks the HTTP verb and
 * attaches the body and headers. It also adds the LP-timeout header that TimeoutInterceptor later
 * consumes. getCpuTimeSample is a separate sampled cache of process CPU time.
 */
package app.reflect;

import android.os.Process;
import android.util.Pair;

import com.evdedex.infra.network.http.request.HttpRequest;

import java.util.Iterator;
import java.util.concurrent.Executors;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpHandler {
    public static int callCounter;
    public static int cachedCpuTime;

    public static void execute(HttpRequest httpRequest) {
        HttpRequestTask httpRequestTask = new HttpRequestTask(httpRequest);
        // Creation is synchronized on the class so that concurrent first callers share one pool;
        // submission happens outside the lock.
        synchronized (HttpHandler.class) {
            if (ExecutorHolder.ioExecutor == null) {
                ExecutorHolder.ioExecutor = Executors.newFixedThreadPool(5);
            }
        }
        ExecutorHolder.ioExecutor.execute(httpRequestTask);
    }

    // Refreshes the cached CPU time only once every 5798250 calls.
    public static int getCpuTimeSample() {
        // The counter is post-incremented, so the first call (i = 0) refreshes the value, calls
        // with i from 1 to 5798249 reuse it, and the next refresh comes at i = 5798250.
        int i = callCounter;
        callCounter = i + 1;
        if (i % 5798250 == 0) {
            cachedCpuTime = (int) Process.getElapsedCpuTime();
        }
        return cachedCpuTime;
    }

    static final class RequestFactory {
        /**
         * Without a body, an empty byte array with no media type is sent; otherwise the content
         * type is parsed from the body and its value is cast according to isTextBody.
         */
        private static RequestBody buildRequestBody(HttpRequest httpRequest) {
            RequestBody create;
            HttpBody body = httpRequest.getResult();
            if (body != null) {
                MediaType parse = MediaType.parse(body.getContentType());
                if (body.isTextBody()) {
                    create = RequestBody.create(parse, (String) body.getBody());
                } else {
                    create = RequestBody.create(parse, (byte[]) body.getBody());
                }
            } else {
                create = RequestBody.create(null, new byte[0]);
            }
            return create;
        }

        public static Request buildRequest(HttpRequest httpRequest) {
            Request.Builder builder = new Request.Builder();
            builder.url(httpRequest.url);
            // GET and HEAD carry no body; POST and PUT each get one from buildRequestBody.
            switch (httpRequest.method) {
                case GET:
                    builder.get();
                    break;
                case POST:
                    builder.post(buildRequestBody(httpRequest));
                    break;
                case PUT:
                    builder.put(buildRequestBody(httpRequest));
                    break;
                case HEAD:
                    builder.head();
                    break;
            }
            // Each header is debug-logged with its value masked; pairs with a null name or null
            // value are skipped.
            if (!httpRequest.headers.isEmpty()) {
                Headers.Builder builder2 = new Headers.Builder();
                Iterator it = httpRequest.headers.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    StringBuilder sb = new StringBuilder("header.first ");
                    sb.append((String) pair.first);
                    sb.append(" header.second ");
                    sb.append(pair.second != null ? Logger.mask((String) pair.second) : null);
                    Logger.debug("HttpHandler", sb.toString(), null);
                    if (!(pair.first == null || pair.second == null)) {
                        try {
                            builder2.add((String) pair.first, (String) pair.second);
                        } catch (IllegalArgumentException e) {
                            // Headers.Builder.add rejects non-ASCII values with an "Unexpected
                            // char" message, and such a header is added again through
                            // addUnsafeNonAscii; any other IllegalArgumentException drops the
                            // header without logging.
                            if (e.getMessage() != null && e.getMessage().contains("Unexpected char")) {
                                builder2.addUnsafeNonAscii((String) pair.first, (String) pair.second);
                                Logger.warn("HttpHandler", e.getMessage(), null);
                            }
                        }
                    }
                }
                // headers() replaces the builder's whole header set, which is why LP-timeout is
                // added only after this call.
                builder.headers(builder2.build());
            }
            // TimeoutInterceptor reads this header into per-call timeouts and removes it before
            // the request leaves the client.
            builder.addHeader("LP-timeout", String.valueOf(httpRequest.timeoutMs));
            ViewUtils2.beforeRequest(builder);
            return builder.build();
        }
    }
}
