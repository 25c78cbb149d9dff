package app.reflect;

import android.content.Context;

import com.dorrifen.banking.android.travel.geojson.GeoJSONObject;

/**
 * Gives the country boundaries of the travel location check: the home country and the overseas set.
 */
public interface GeoJsonProvider {
    GeoJSONObject loadAustralia(Context context);

    GeoJSONObject loadOverseas(Context context);
}
