/*
 * Base class for an HTTP request: subclasses supply result storage, while the shared code holds
 * url, method, headers, timeout and bypass paths and turns an OkHttp Response into a listener
 * call. handleResponse routes failures to reportError and successes to deliverResponseBody, which
 * subclasses may override; both skip the listener when none is set.
 */
package com.evdedex.infra.network.http.request;

import android.util.Pair;

import com.evdedex.infra.network.http.HttpException;
import com.evdedex.infra.otel.LPTraceType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.reflect.HttpBody;
import app.reflect.Logger;
import app.reflect.ResultCallback5;

import okhttp3.Response;

public abstract class HttpRequest {

    private static final String TAG = "HttpRequest";

    public int timeoutMs = 30000;
    public HttpBody result;
    public String url;
    public LPTraceType traceType;
    public List<Pair<String, String>> headers;
    public HttpMethod method;
    public ResultCallback5 responseListener;
    public final List<String> bypassPaths;

    /**
     * Puts User-Agent first in the header list; addHeader relies on it staying at index 0.
     */
    public HttpRequest(String url, HttpMethod method, LPTraceType traceType) {
        this.url = url;
        this.method = method;
        this.headers = new ArrayList<>();
        this.headers.add(Pair.create("User-Agent", "ANDROID"));
        this.traceType = traceType;
        bypassPaths = new ArrayList<>();
    }

    abstract public void setResult(HttpBody result);

    abstract public HttpBody getResult();

    public final void handleResponse(Response response) {

        Exception responseException = null;
        try {
            // isSuccessful covers codes 200 to 299. A 304 fails it but is neither below 200 nor at
            // least 400, so no exception is built and the listener's onError receives null.
            if (response == null || !response.isSuccessful()) {
                Logger.d(TAG, "onResponseFailure " + response, null);
                if (responseListener != null) {
                    if (response == null) {
                        responseException = new Exception("On Response Error : no Response");

                    } else if (response.code() < 200 || response.code() >= 400) {
                        // Reading the body can throw IOException, which the catch below reports as
                        // the error.
                        String body = response.body() != null ? response.body().string() : null;
                        responseException = new HttpException(response.code(), body);
                    }

                    reportError(responseException);
                }
            } else {
                Logger.d(TAG, "onSuccess! " + response.code(), null);
                if (responseListener != null)
                    deliverResponseBody(response);
            }

        } catch (IOException e) {
            reportError(e);
        }

    }

    public final void reportError(Exception responseException) {
        if (responseException != null) {
            Logger.error(TAG, " Error while sending http request : Error msg: " + responseException.getMessage(), responseException);
        } else {
            Logger.error(TAG, " Error while sending http request; no exception given", null);

        }

        final ResultCallback5 responseListener = this.responseListener;
        if (responseListener != null)
            responseListener.onError(responseException);
    }

    protected void deliverResponseBody(Response response) throws IOException {
        // Consumes the body as a string; a null response gives an empty string.
        responseListener.onSuccess(response == null ? "" : response.body().string());
    }

    // Add header tuple to a list of headers
    public final void addHeader(String key, String value) {
        // Replaces rather than duplicates the default User-Agent; any other key is appended, so
        // repeated keys produce repeated headers.
        if (key.equals("User-Agent")) {
            headers.set(0, Pair.create("User-Agent", value));
        } else {
            headers.add(Pair.create(key, value));
        }
    }

    /**
     * Replaces the contents in place because the field is final; null or empty input leaves the
     * list empty.
     */
    public final void setBypassPaths(List<String> paths) {
        bypassPaths.clear();
        if (paths != null && !paths.isEmpty()) {
            bypassPaths.addAll(paths);
        }
    }

    public final void setResponseListener(ResultCallback5 listener) {
        this.responseListener = listener;
    }

    public enum HttpMethod {
        GET, HEAD, POST, PUT
    }
}
