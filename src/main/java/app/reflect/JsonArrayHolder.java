package app.reflect;

import org.json.JSONArray;

/** The metadata a consumer message is sent with (a JSON array, e.g. an appointment's details). */
public final class JsonArrayHolder {
    public final JSONArray array;

    public JsonArrayHolder(JSONArray array) {
        this.array = array;
    }
}
