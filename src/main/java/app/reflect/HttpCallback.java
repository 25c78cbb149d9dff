/*
 * Bridges OkHttp's asynchronous callback back to the HttpRequest that started the call. A response
 * is passed to handleResponse and a transport failure to reportError. Before each hand-off, the
 * trace span's listener, if any, is notified with the span name: onError on a response and onDebug
 * on a failure.
 */
package app.reflect;

import com.evdedex.infra.network.http.request.HttpRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class HttpCallback implements Callback {
    private HttpRequest request;
    private TraceSpan tracker;

    /**
     * The span may be null; both callbacks check it and its listener before use.
     */
    HttpCallback(TraceSpan span2, HttpRequest httpRequest) {
        this.tracker = span2;
        this.request = httpRequest;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        StringBuilder sb = new StringBuilder("onResponse from URL: ");
        sb.append(response.request().url());
        Logger.info("HttpHandler", sb.toString(), null);
        TraceSpan span2 = this.tracker;
        if (span2 != null && span2.logListener != null) {
            span2.logListener.onError(span2.name);
        }
        this.request.handleResponse(response);
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        Logger.warn("HttpHandler", "onFailure ", iOException);
        TraceSpan span2 = this.tracker;
        if (!(span2 == null || span2.logListener == null)) {
            span2.logListener.onDebug(span2.name);
        }
        this.request.reportError(iOException);
    }
}
