/*
 * Sends a JSON POST that registers or unregisters a device's push token and reports the outcome to
 * an optional callback; register changes only the trace type. execute builds the body from the
 * constructor fields, logs a copy without the JWT, and routes the HTTP result to handleResponse or
 * handleError. A response counts as success only when it is JSON carrying a non-empty pnToken;
 * anything else becomes an error passed to the callback.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers or unregisters the device at the pusher service
 */

public class PusherRequest implements RequestTask {
    private boolean register;
    private String pusherUrl;
    private String pnToken;
    String lpid;
    String appId;
    String platform;
    String authType;
    private String deviceId = "12345678";
    private String jwt;//JWT TOKEN
    protected ResultCallback5<Void, Exception> callback;
    private List<String> headers;

    public PusherRequest(String pusherUrl, String lpid, String appId, String pnToken, String jwt, String platform, String authType, List<String> headers, boolean register) {
        this.pusherUrl = pusherUrl;
        this.pnToken = pnToken;
        this.lpid = lpid;
        this.appId = appId;
        this.jwt = jwt;
        this.platform = platform;
        this.authType = authType;
        this.headers = headers;
        this.register = register;
    }

    /**
     * Returns this for chaining; with no callback set, outcomes are only logged.
     */
    public final PusherRequest setCallback(ResultCallback5<Void, Exception> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public final void execute() {
        JSONObject pusherJson = buildRequestJson();
        LPTraceType traceType = register ? LPTraceType.PUSHER_REGISTER_REQ : LPTraceType.PUSHER_UNREGISTER_REQ;
        HttpRequest request = new PostRequest(pusherUrl, traceType);

        JsonObjectBody jsonObjectBody = new JsonObjectBody(pusherJson);
        request.setResult(jsonObjectBody);

        request.setBypassPaths(headers);
        Logger.i("PushRequest", "Pusher url " + pusherUrl, null);
        // the JWT stays out of the log
        JSONObject loggedJson = buildRequestJson();
        loggedJson.remove("jwt");
        Logger.d("PushRequest", "pusherJson " + loggedJson.toString(), null);
        Logger.d("PushRequest", "pusherJson body " + jsonObjectBody.toString(), null);


        request.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public void onSuccess(String result) {
               handleResponse(result);
            }

            @Override
            public void onError(Exception error) {
                handleError(error);
            }
        });

        HttpHandler.execute(request);
    }

    /**
     * Example: {"pnToken":"x"} succeeds with a null result, {"message":"denied"} fails with
     * "denied", {} fails with the raw response in the message, and non-JSON text fails with that
     * text as the message.
     */
    public void handleResponse(String response) {
        //Success or Error?
        if (!TextUtils.isEmpty(response)) {
            JSONObject jsonResponse = null;
            try {
                jsonResponse = new JSONObject(response);

                //Error?
                if (TextUtils.isEmpty(jsonResponse.optString("pnToken"))) {
                    String message = jsonResponse.optString("message");
                    if (!TextUtils.isEmpty(message)) {
                        handleError(new Exception(message));
                    } else {
                        handleError(new Exception("Empty register pusher response " + response));
                    }
                } else { //Success
                    Logger.d("PushRequest", "onSuccess " + response, null);

                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }
            } catch (JSONException e) {
                handleError(new Exception(response));
            }
        } else {
            handleError(new Exception("Empty response!"));
        }
    }

    /**
     * Wraps a non-null error as the cause of a register failure; a null error still produces a
     * plain failure, so a set callback hears about every error.
     */
    public void handleError(Exception error) {
        if (error != null) {
            Logger.d("PushRequest", "onError ", error);
            if (callback != null) {
                callback.onError(new Exception("Failed to register to pusher. response message = ", error));
            }
        } else {
            if (callback != null) {
                callback.onError(new Exception("Failed to register to pusher."));
            }
        }
    }

    /**
     * With org.json, putting a null value removes the key, so null constructor arguments are left
     * out of the body. A JSONException stops filling, and the partly filled object is returned.
     */
    protected JSONObject buildRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", appId);
            jsonObject.put("lpid", lpid);
            jsonObject.put("platform", platform);
            jsonObject.put("pnToken", pnToken);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("jwt", jwt);
            jsonObject.put("authType", authType);
            jsonObject.put("outboundMessagingSupport", true);
            jsonObject.put("outboundMessagingRichContent", true);
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }
}
