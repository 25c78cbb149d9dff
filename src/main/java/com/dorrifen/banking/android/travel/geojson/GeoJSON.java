/*
 * Turns GeoJSON text into this package's object types: the stream overload reads every byte as
 * UTF-8 and passes the parsed JSONObject to the other overload, which picks the class from the
 * type member.
 */
package com.dorrifen.banking.android.travel.geojson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads GeoJSON text into the travel check's objects: feature collections, features and points.
 */
public final class GeoJSON {
    private GeoJSON() {
    }

    public static GeoJSONObject parse(InputStream stream) throws IOException, JSONException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in 8192-byte chunks until read returns -1; the stream is left open, so the caller
        // still owns it.
        for (int n; (n = stream.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return parse(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
    }

    /** Throws for a type the travel check does not read. */
    public static GeoJSONObject parse(JSONObject json) throws JSONException {
        // getString throws JSONException when type is missing, so a typeless object fails just as
        // an unsupported type does.
        String type = json.getString("type");
        switch (type) {
            case "FeatureCollection":
                return new FeatureCollection(json);
            case "Feature":
                return new Feature(json);
            case "Point":
                return new Point(json);
            default:
                throw new JSONException("Unsupported GeoJSON type: " + type);
        }
    }
}
