/*
 * Loads product content from two configured URLs and reports through a
 * ProductsBuilder.ResponseListener. loadJson sends a GET to jsonUrl. A 304 hands readBody's result
 * straight to onResponse; any other error-free status starts HttpBaseNew.fetch with a
 * JsonFetchCallback, which delivers the final result. loadCss fetches plainTextUrl as plain text
 * and reports through onData. Both URL fields are read when each load starts.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.json.JSONObject;
import org.qualaro.bank.http.HttpBaseNew;

/**
 * Fetches JSON and plain-text data from remote urls.
 */
public final class RemoteConfigFetcher implements ProductContentSource {

    public static RemoteConfigFetcher INSTANCE;
    public String jsonUrl;
    public String plainTextUrl;

    @Override
    public final void loadJson(final ProductsBuilder.ResponseListener callback) {
        HttpBaseNew.HttpTransport jsonRequest = new HttpBaseNew.HttpTransport(jsonUrl, HttpBaseNew.HttpTransport.METHOD.GET, HttpBaseNew.HttpTransport.RESPONSE_FORMAT.JSON_HTML);
        // 60,000 ms gives 60 seconds for connecting and 60 seconds for reading.
        jsonRequest.setConnectTimeout(60000);
        jsonRequest.setReadTimeout(60000);
        RemoteConfigFetcher fetcher = this;
        HttpBaseNew.execute(jsonRequest, new SimpleHttpResponseListener() {
            @Override
            public void responseReceived(HttpBaseNew.HttpTransport response) {
                try {
                    if (response.getErrors().isEmpty()) {
                        int statusCode = response.getStatusCode();
                        // Every error-free status except 304, including 4xx and 5xx, moves on to
                        // fetch. JsonFetchCallback then reports anything but 200 as failure.
                        if (statusCode != 304) {
                            //new data
                            //fetch resource
                            HttpBaseNew.fetch(response, new JsonFetchCallback(fetcher, callback), true);
                        } else
                            //previous data
                            callback.onResponse((JSONObject)response.readBody(false), true);
                    } else
                        callback.onResponse(null, false);
                } catch (Exception ex) {
                    String message = ex.getMessage();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(message, ex);
                    callback.onResponse(null, false);
                }
            }
        }, true);
    }

    @Override
    public final void loadCss(final ProductsBuilder.ResponseListener callback) {
        HttpBaseNew.HttpTransport request = new HttpBaseNew.HttpTransport(plainTextUrl, HttpBaseNew.HttpTransport.METHOD.GET, HttpBaseNew.HttpTransport.RESPONSE_FORMAT.PLAIN);
        HttpBaseNew.fetch(request, new SimpleHttpResponseListener() {
            @Override
            public void responseReceived(HttpBaseNew.HttpTransport response) {
                try {
                    //no errors
                    if (response.getErrors().isEmpty() && response.getStatusCode() == 200) {
                        String css = (String) response.readBody(true);
                        callback.onData(css, true);
                    } else
                        callback.onData(null, false);
                } catch (Exception ex) {
                    String message = ex.getMessage();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(message, ex);
                }
            }
        }, false);
    }
}
