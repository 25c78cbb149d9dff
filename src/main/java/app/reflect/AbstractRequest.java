/*
 * Builds the JSON envelope for outgoing requests: serialize puts the id, the subclass's
 * getRequestType value and kind "req", lets fillBody add the payload, and returns the text.
 */
package app.reflect;

import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractRequest {
    protected JSONObject body = new JSONObject();

    public final String serialize(long requestId) {
        JSONObject data = new JSONObject();

        try {
            data.put("id", requestId);
            data.put("type", getRequestType());
            data.put("kind", "req");
            this.fillBody(data);
        } catch (JSONException e) {
            Logger.instance.error("AbstractRequest", ErrorCode.ERR_00000058, "JSON Exception while parsing AbstractRequest!", e);
        }

        return data.toString();
    }

    protected abstract String getRequestType();

    protected abstract void fillBody(JSONObject data) throws JSONException;
}
