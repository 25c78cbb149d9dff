/*
 * Serializes a JSONArray as an application/json text body; getText and getBody both return its
 * JSON text, or an empty string when the array is null.
 */
package app.reflect;

import org.json.JSONArray;

public final class JsonArrayBody extends TextBody {
    private JSONArray jsonArray;

    public JsonArrayBody(JSONArray jSONArray) {
        this.jsonArray = jSONArray;
    }

    @Override
    public final String getText() {
        JSONArray jSONArray = this.jsonArray;
        return jSONArray != null ? jSONArray.toString() : "";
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
        JSONArray jSONArray = this.jsonArray;
        return jSONArray != null ? jSONArray.toString() : "";
    }
}
