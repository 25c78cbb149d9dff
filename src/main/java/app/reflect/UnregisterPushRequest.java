/*
 * Unregisters from the push service. The JSON body is built from appId, lpid and platform, and the
 * HTTP outcome is mapped onto the optional callback. A non-empty reply is success and an empty one
 * is an error. An error whose message contains "Token not found" is also reported as success.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.PushUnregisterType;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.errors.ErrorCode;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnregisterPushRequest extends PusherRequest {
    private static final String TAG = "UnregisterPushRequest";

    /**
     * The caller sets this after construction; if it stays null, softDelete is sent as false.
     */
    public PushUnregisterType unregisterType;

    public UnregisterPushRequest(String pusherUrl,
                                 String lpid,
                                 String appId,
                                 String platform,
                                 String authType,
                                 List<String> headerParams) {
        super(pusherUrl, lpid, appId, null, null, platform, authType, headerParams, false);
    }

    @Override
    public final void handleResponse(String stringResponse) {
        // Any non-empty body is success. An empty body is logged and reported to the callback as
        // an error.
        if (!TextUtils.isEmpty(stringResponse)) {
            Logger.d(TAG, "onSuccess " + stringResponse, null);
            if (callback != null) {
                callback.onSuccess(null);
            }

        } else {
            ErrorCode error = ErrorCode.ERR_0000004D;
            Logger.error(TAG, error, "Unregister pusher with empty response", null);
            if (callback != null) {
                callback.onError(new Exception("Unregister pusher with empty response"));
            }
        }
    }

    @Override
    public final void handleError(Exception exception) {
        // A null exception produces no log and no callback.
        if (exception != null) {
            Logger.d(TAG, "onError ", exception);

            if (callback != null) {
                String errorMsg = exception.getMessage();

                // This is a substring test, so any message containing "Token not found" counts as
                // success, and a null message counts as failure.
                if (errorMsg != null && errorMsg.contains("Token not found")) {
                    Logger.d(TAG, "handleError: token not found on pusher. Return success", null);
                    callback.onSuccess(null);
                } else {
                    // The original exception is kept as the cause of the wrapped one.
                    callback.onError(new Exception("Failed to unregister to pusher. response message = ", exception));
                }
            }
        }
    }

    @Override
    protected final JSONObject buildRequestJson() {
        JSONObject requestJson = new JSONObject();

        try {
            requestJson.put("appId", appId);
            requestJson.put("lpid", lpid);
            requestJson.put("platform", platform);
            // softDelete is true only for an AGENT unregister whose authType equals "AUTH"; an
            // AGENT unregister with any other authType sends false.
            boolean softDelete = unregisterType == PushUnregisterType.AGENT && Objects.equals(authType, LPAuthenticationType.AUTH.name());
            requestJson.put("softDelete", softDelete);

        } catch (JSONException e) {
            // nothing to do
        }

        // If put throws, the object holds only the keys added before the failure and is returned
        // anyway.
        return requestJson;
    }
}
