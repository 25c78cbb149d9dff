/*
 * Holds one coordinate. The JSONArray constructor reads index 0 as longitude and index 1 as
 * latitude, the GeoJSON order, and toJSON writes them back in that order.
 */
package com.dorrifen.banking.android.travel.geojson;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A GeoJSON position, written as [longitude, latitude(, altitude)].
 */
public class Position {
    final double latitude;
    final double longitude;
    private final double altitude;

    public Position(double latitude, double longitude) {
        this(latitude, longitude, Double.NaN);
    }

    public Position(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public Position(JSONArray coordinates) {
        // optDouble gives NaN for a missing index, so [151.2, -33.9] leaves altitude NaN, and
        // toJSON then writes two elements.
        this(coordinates.optDouble(1), coordinates.optDouble(0), coordinates.optDouble(2));
    }

    public JSONArray toJSON() throws JSONException {
        JSONArray coordinates = new JSONArray().put(longitude).put(latitude);
        return Double.isNaN(altitude) ? coordinates : coordinates.put(altitude);
    }
}
