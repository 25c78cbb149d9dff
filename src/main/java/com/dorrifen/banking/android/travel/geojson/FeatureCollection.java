/*
 * Reads a GeoJSON FeatureCollection into a list of Feature objects and writes it back; toJSON
 * rebuilds the features array from each feature's own toJSON, in list order.
 */
package com.dorrifen.banking.android.travel.geojson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A GeoJSON feature collection, such as one country per feature. */
public class FeatureCollection extends GeoJSONObject {
    private final List<Feature> features = new ArrayList<>();

    public FeatureCollection(JSONObject json) {
        super(json);
        JSONArray items = json.optJSONArray("features");
        // A missing features array leaves the list empty, and entries that are not JSON objects,
        // such as null or a number, are skipped, so the list can be shorter than the array.
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                features.add(new Feature(item));
            }
        }
    }

    /**
     * Returns the live list, so changes to it show in later toJSON output.
     */
    public List<Feature> getFeatures() {
        return features;
    }

    @Override
    public String getType() {
        return "FeatureCollection";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONArray items = new JSONArray();
        for (Feature feature : features) {
            items.put(feature.toJSON());
        }
        return super.toJSON().put("features", items);
    }
}
