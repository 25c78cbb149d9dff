package com.dorrifen.banking.commons.geojson.event;

/**
 * Outcome of a remote refresh of the overseas GeoJSON (OverseasGeoJsonProvider tells its listeners).
 */
public enum GeoJsonStatus {
    UPDATED,
    IGNORED,
    FAILED
}
