/*
 * Fetches the Android configuration JSON from a fixed path on the given host with a GET and passes
 * it to the stored callback. An empty or null body is treated as a failure, and HTTP errors are
 * passed through unchanged.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import java.util.List;

public final class ConfigurationRequest implements RequestTask {
    private String host;
    ResultCallback5<String, Exception> callback;
    private List<String> headers;

    public ConfigurationRequest(String host, List<String> headers, ResultCallback5<String, Exception> callback) {
        this.host = host;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void execute() {
        String configUrl = String.format("https://%s/mobile/configuration/androidConfig.json", host);
        HttpRequest request = new GetRequest(configUrl, LPTraceType.LPCDN_SETTINGS_REQ);

        // A 30-second connection timeout; the headers list is installed as bypass paths, not as
        // HTTP headers.
        request.connectionTimeout = 30000;

        request.setBypassPaths(headers);
        request.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                // Both branches call callback without a null check, so it must be set at
                // construction.
                if (!TextUtils.isEmpty(result)) {
                    Logger.d("ConfigurationRequest", "configurationRequest - onCompleted " + result, null);
                    callback.onSuccess(result);
                } else {
                    Logger.e("ConfigurationRequest", ErrorCode.ERR_0000004E, "onSuccess: configuration string is empty", null);
                    callback.onError(new Exception("Configuration string is empty"));
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.d("ConfigurationRequest", "Exception: ", e);
                callback.onError(e);
            }
        });

        HttpHandler.execute(request);
    }
}
