/*
 * Fetches taglet configuration for an account over HTTP and turns the JSON reply into an
 * LptagConfig for the callback. A "features" object sets the auto-messages flag and zeroes the
 * retry values. A "retry" object sets the retry timeout and count and turns auto messages off.
 * Empty bodies, unparsable JSON and every transport error except an SSL peer verification failure
 * still end in onSuccess.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;

public final class LptagRequest implements RequestTask {
    private static final String TAG = "LptagRequest";

    private List<String> tagletNames;
    private String accountId;
    private String domain;

    public LptagRequest(String domain, String accountId, List<String> taglets, final ResultCallback5<LptagConfig, Exception> callback) {
        this.callback = callback;
        this.accountId = accountId;
        this.domain = domain;
        this.tagletNames = taglets;


    }

    @Override
    public final void execute() {

        String lptagUrl = String.format("https://%1$s/lptag/api/account/%2$s/configuration/applications/taglets/?v=2.0&scp=mb", domain, accountId);
        HttpRequest request = new GetRequest(lptagUrl, LPTraceType.LP_TAG_REQ);
        // A timeout of 30000, which is thirty seconds if read as milliseconds, as the field name
        // suggests.
        request.timeoutMs = 30000;
        request.setBypassPaths(tagletNames);
        request.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                String lptagString = result;
                Logger.d(TAG, "onSuccess: received response: " + lptagString, null);
                // This starts as a default config, so every exit below still hands the callback an
                // object.
                LptagConfig response = new LptagConfig();

                if(!TextUtils.isEmpty(lptagString)) {
                    try {
                        JSONObject jsonObject = new JSONObject(lptagString);
                        JSONObject featuresJsonObject = jsonObject.optJSONObject("features");
                        // A "retry" object is read only when "features" is absent. If both are
                        // absent, the default config goes back unchanged.
                        if(featuresJsonObject == null) {
                            JSONObject retryJsonObject = jsonObject.optJSONObject("retry");
                            if(retryJsonObject!=null) {
                                Logger.d(TAG, "onSuccess: Received Retry json. Parse and return", null);
                                // Missing keys read as 0, so {"retry":{"timeout":5}} gives
                                // retryTimeout 5 and maxRetries 0.
                                response.retryTimeout = retryJsonObject.optInt("timeout", 0);
                                response.maxRetries = retryJsonObject.optInt("maxRetries", 0);
                                response.autoMessagesEnabled=false;
                            }
                        } else {
                            Logger.d(TAG, "onSuccess: Received Features json. Parse and return", null);
                            // optBoolean yields false when the key is missing or is not a boolean.
                            response.autoMessagesEnabled = featuresJsonObject.optBoolean("Messaging.Auto_Messages");
                            response.retryTimeout=0;
                            response.maxRetries =0;
                        }
                        callback.onSuccess(response);
                    } catch (JSONException e) {
                        Logger.e(TAG, "Error parsing LPTag data. AutoMessage is Off. Return success", e);
                        callback.onSuccess(response);
                    }
                } else {
                    Logger.e(TAG, "LPTag failed! lptagString is empty. AutoMessage is Off. Return success", null);
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(Exception error) {
                Exception exception = error;
                Logger.e(TAG, "LPTag failed! Received error. AutoMessage is Off. Return success", exception);
                // Only a failed SSL peer verification reaches the caller as an error. Any other
                // failure becomes success with a fresh default config.
                if(exception instanceof SSLPeerUnverifiedException) {
                    callback.onError(exception);
                } else {
                    callback.onSuccess(new LptagConfig());
                }
            }
        });

        HttpHandler.execute(request);


    }

    /**
     * This is set in the constructor and read from the response listener once the HTTP call
     * completes.
     */
    ResultCallback5<LptagConfig,Exception> callback;

}
