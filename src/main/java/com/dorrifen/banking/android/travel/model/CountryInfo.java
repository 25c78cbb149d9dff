package com.dorrifen.banking.android.travel.model;

import com.dorrifen.banking.android.travel.geojson.Feature;
import com.dorrifen.banking.android.travel.geojson.Point;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A country of the travel location check: its codes, name and partner bank from the feature's
 * properties, and its boundary from the feature's Polygon or MultiPolygon geometry.
 */
public class CountryInfo {
    private final JSONObject properties;
    private final JSONArray polygons;

    public CountryInfo(Feature feature) {
        properties = feature.getProperties();
        JSONObject geometry = feature.getGeometry();
        JSONArray coordinates = geometry != null ? geometry.optJSONArray("coordinates") : null;
        if (coordinates != null && "Polygon".equals(geometry.optString("type"))) {
            coordinates = new JSONArray().put(coordinates);
        }
        polygons = coordinates != null ? coordinates : new JSONArray();
    }

    public String getCountryCode() {
        return properties.optString("countryCode", null);
    }

    public String getCountryName() {
        return properties.optString("countryName", null);
    }

    public String getCurrencyCode() {
        return properties.optString("currencyCode", null);
    }

    public String getPartnerName() {
        return properties.optString("partnerName", null);
    }

    /** True when the point lies inside the outer ring of one of the polygons and in none of its holes. */
    public boolean isLocationWithinBoundary(Point point) {
        for (int i = 0; i < polygons.length(); i++) {
            JSONArray rings = polygons.optJSONArray(i);
            if (rings == null || !contains(rings.optJSONArray(0), point)) {
                continue;
            }
            boolean inHole = false;
            for (int h = 1; h < rings.length() && !inHole; h++) {
                inHole = contains(rings.optJSONArray(h), point);
            }
            if (!inHole) {
                return true;
            }
        }
        return false;
    }

    // Ray casting over a GeoJSON ring of [longitude, latitude] positions.
    private static boolean contains(JSONArray ring, Point point) {
        boolean inside = false;
        if (ring == null) {
            return false;
        }
        for (int i = 0, j = ring.length() - 1; i < ring.length(); j = i++) {
            double xi = ring.optJSONArray(i).optDouble(0), yi = ring.optJSONArray(i).optDouble(1);
            double xj = ring.optJSONArray(j).optDouble(0), yj = ring.optJSONArray(j).optDouble(1);
            if ((yi > point.latitude) != (yj > point.latitude)
                    && point.longitude < (xj - xi) * (point.latitude - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
