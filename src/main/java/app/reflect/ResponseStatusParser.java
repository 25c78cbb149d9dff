/*
 * Copies the status fields of a JSON response into an ApiResult, or marks the result failed with
 * an internal code and message.
 */
package app.reflect;

import com.rsa.mobilesdk.sdk.api.ApiConstants;

import org.json.JSONException;
import org.json.JSONObject;

final class ResponseStatusParser {
    /**
     * There are three outcomes. A "status" field sets success from its value, and message and code
     * are copied only when present. A parsable body without "status" gives STATUS_NOT_AVAILABLE. A
     * null body, or any JSONException, even one from a wrongly typed field after status was read,
     * gives INVALID_JSON and overwrites whatever was already set.
     */
    static void parseStatus(ApiResult result, String responseString) {
        if (responseString != null) {
            try {
                JSONObject response = new JSONObject(responseString);
                if (response.has("status")) {
                    result.success = response.getBoolean("status");
                    if (response.has("statusDescription")) {
                        result.message = response.getString("statusDescription");
                    }
                    if (response.has("statusCode")) {
                        result.code = response.getInt("statusCode");
                        return;
                    }
                    return;
                }
                ApiConstants.InternalMessages statusErr = ApiConstants.InternalMessages.STATUS_NOT_AVAILABLE;
                result.success = false;
                result.code = statusErr.getCode();
                result.message = statusErr.getMessage();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ApiConstants.InternalMessages internalMessages = ApiConstants.InternalMessages.INVALID_JSON;
        result.success = false;
        result.code = internalMessages.getCode();
        result.message = internalMessages.getMessage();
    }
}
