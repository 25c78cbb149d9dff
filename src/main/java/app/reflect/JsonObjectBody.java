/*
 * Serializes a JSONObject as an application/json text body; getText and getBody both return its
 * JSON text, or an empty string when the object is null.
 */
package app.reflect;

import org.json.JSONObject;

public final class JsonObjectBody extends TextBody {
    private JSONObject jsonObject;

    public JsonObjectBody(JSONObject jSONObject) {
        this.jsonObject = jSONObject;
    }

    @Override
    public final String getText() {
        JSONObject jSONObject = this.jsonObject;
        return jSONObject != null ? jSONObject.toString() : "";
    }

    @Override
    public final String getContentType() {
        return "application/json";
    }

    /**
     * Overrides TextBody.getBody with the same result as getText.
     */
    @Override
    public final Object getBody() {
        JSONObject jSONObject = this.jsonObject;
        return jSONObject != null ? jSONObject.toString() : "";
    }
}
