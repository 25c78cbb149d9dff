/*
 * Executes one HttpRequest on an HttpHandler pool thread. It builds the OkHttp request and logs
 * the host and the URL together with the masked pinning keys. When ConnectionMonitor reports no
 * network, it fails fast. Otherwise it enqueues the call with the pinning keys and a recorded
 * trace span. Results come back through HttpCallback to the same request object.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTelemetryAttributeKey;

import java.util.ArrayList;

import okhttp3.Request;

public final class HttpRequestTask implements Runnable {
    private HttpRequest request;

    @Override
    public final void run() {
        Request buildRequest = HttpHandler.RequestFactory.buildRequest(this.request);
        StringBuilder sb = new StringBuilder("URL: ");
        sb.append(buildRequest.url().host());
        Logger.info("HttpHandler", sb.toString(), null);
        StringBuilder sb2 = new StringBuilder("Sending http request: ");
        sb2.append(buildRequest.url());
        String str = " with no Pinning Keys";
        if (this.request.bypassPaths != null && !this.request.bypassPaths.isEmpty()) {
            StringBuilder sb3 = new StringBuilder(" with Pinning Keys ");
            sb3.append(Logger.mask(TextUtils.join(",", this.request.bypassPaths)));
            str = sb3.toString();
        }
        sb2.append(str);
        Logger.debug("HttpHandler", sb2.toString(), null);
        // When offline, reportError is called directly on this thread, and no trace span is
        // recorded.
        if (!ConnectionMonitor.isNetworkAvailable()) {
            Logger.warn("HttpHandler", "No network connection.", null);
            this.request.reportError(new Exception("No network connection."));
            return;
        }
        // The trace attributes carry the request's original URL string and method name, and the
        // resulting span is handed to HttpCallback.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OtlpAttribute(LPTelemetryAttributeKey.URL_FULL.getValue(), new AttributeValue.StringValue(this.request.url)));
        arrayList.add(new OtlpAttribute(LPTelemetryAttributeKey.METHOD.getValue(), new AttributeValue.StringValue(this.request.method.name())));
        HttpClientHolder.enqueueWithPinning(buildRequest, this.request.bypassPaths, new HttpCallback(TraceManager.recordTrace(this.request.traceType, arrayList), this.request));
    }

    public HttpRequestTask(HttpRequest httpRequest) {
        this.request = httpRequest;
    }
}
