/*
 * Accepts listeners that are to be told about GeoJSON status changes.
 */
package app.reflect;

public interface GeoJsonStatusRegistrar {
    void addStatusListener(GeoJsonStatusListener geoJsonStatusListener);
}
