package com.dorrifen.banking.android.travel.geojson;

import org.json.JSONObject;

/** A GeoJSON geometry (the travel check reads points; country shapes stay JSON in their features). */
public abstract class Geometry extends GeoJSONObject {

    public Geometry() {
    }

    public Geometry(JSONObject json) {
        super(json);
    }
}
