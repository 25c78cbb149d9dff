/*
 * Callback that receives GeoJSON status updates once it has been added to a registrar.
 */
package app.reflect;

import com.dorrifen.banking.commons.geojson.event.GeoJsonStatus;

public interface GeoJsonStatusListener {
    void onStatus(GeoJsonStatus geoJsonStatus);
}
