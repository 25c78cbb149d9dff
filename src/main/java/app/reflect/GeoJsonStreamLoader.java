/*
 * Base for GeoJSON providers, with a shared helper that parses a stream into a GeoJSON object.
 * Malformed JSON and I/O errors are logged, not thrown. Any null outcome then logs a warning about
 * the configuration file, so callers must expect null.
 */
package app.reflect;

import com.dorrifen.banking.android.travel.geojson.GeoJSON;
import com.dorrifen.banking.android.travel.geojson.GeoJSONObject;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;

public abstract class GeoJsonStreamLoader implements GeoJsonProvider {

    protected static GeoJSONObject parseGeoJson(InputStream stream) {
        GeoJSONObject geoJSONObject = null;

        try {
            geoJSONObject = GeoJSON.parse(stream);
        } catch (JSONException e) {
            // Looks up the shared logger on first use and caches it in LoggerHolder; the same lazy
            // lookup runs before every log call in these files.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error("GeoJsonStreamLoader", e);
        } catch (IOException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error("GeoJsonStreamLoader", e);
        }

        if (geoJSONObject == null) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn("GeoJsonStreamLoader", "Failed to parse the country configuration file into valid GeoJSONObject.  Check the validity of the configuration file.");
        }

        return geoJSONObject;
    }
}
