/*
 * Holds the relative path and signed query parameters of a generated URL, and logs them at debug
 * level.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenerateUrlResponse {
    private static final String logTag = "com.evdedex.api.response.BaseGenerateURLResponse";
    public String relativePath;
    public TempUrlSignature queryParams;

    /**
     * A null object leaves both fields null. "queryParams" is required and throws JSONException
     * when missing, while an absent "relativePath" becomes an empty string.
     */
    public GenerateUrlResponse(JSONObject json) throws JSONException {
        if (json == null) {
            return;
        }
        this.relativePath = json.optString("relativePath");
        this.queryParams = new TempUrlSignature(json.getJSONObject("queryParams"));
        String tag = logTag;
        String message = "RELATIVE_PATH:" + this.relativePath + " TEMP_URL:" + this.queryParams.tempUrl + " EXPIRE_TIME:" + this.queryParams.expireTime;
        Intrinsics.checkNotNullParameter(tag, "");
        Intrinsics.checkNotNullParameter(message, "");
        Logger.debug(tag, message, null);
    }
}
