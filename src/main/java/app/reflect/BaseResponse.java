/*
 * Base for JSON responses: code is 0 for a null object and otherwise defaults to 200 when the
 * "code" key is absent.
 */
package app.reflect;

import org.json.JSONObject;

public abstract class BaseResponse<T> {
    public int code;

    public BaseResponse(JSONObject json) {
        if (json == null) {
            return;
        }
        this.code = json.optInt("code", 200);
    }
}
