/*
 * Wraps one GeoJSON Feature, keeping its properties and geometry as raw JSON objects; toJSON
 * writes both back after the type member that the base class adds.
 */
package com.dorrifen.banking.android.travel.geojson;

import org.json.JSONException;
import org.json.JSONObject;

/** A GeoJSON feature: its properties and its geometry as read. */
public class Feature extends GeoJSONObject {
    private final JSONObject properties;
    private final JSONObject geometry;

    public Feature(JSONObject json) {
        super(json);
        // A missing or non-object properties entry becomes an empty object, so the property
        // getters never meet null; a missing geometry stays null.
        JSONObject props = json.optJSONObject("properties");
        properties = props != null ? props : new JSONObject();
        geometry = json.optJSONObject("geometry");
    }

    public JSONObject getProperties() {
        return properties;
    }

    public JSONObject getGeometry() {
        return geometry;
    }

    @Override
    public String getType() {
        return "Feature";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        return super.toJSON().put("properties", properties).put("geometry", geometry);
    }
}
