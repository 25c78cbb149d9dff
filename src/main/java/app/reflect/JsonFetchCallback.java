/*
 * Handles the follow-up fetch that RemoteConfigFetcher.loadJson starts and turns its result into a
 * single onResponse call. Only an error-free response with status 200 delivers its body as a
 * JSONObject with true. Every other outcome, including a thrown exception (which is logged first),
 * delivers null with false.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.json.JSONObject;
import org.qualaro.bank.http.HttpBaseNew;

final class JsonFetchCallback extends SimpleHttpResponseListener {
    private ProductsBuilder.ResponseListener callback;
    private RemoteConfigFetcher parent;

    JsonFetchCallback(RemoteConfigFetcher aParent, ProductsBuilder.ResponseListener cb) {
        super();
        parent = aParent;
        callback = cb;
    }

    @Override
    public void responseReceived(HttpBaseNew.HttpTransport response) {
        try {
            if (response.getErrors().isEmpty()) {
                int statusCode = response.getStatusCode();
                if (statusCode == 200) {
                    //success
                    JSONObject json = (JSONObject)response.readBody(true);
                    callback.onResponse(json, true);
                } else
                    callback.onResponse(null, false);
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
}
