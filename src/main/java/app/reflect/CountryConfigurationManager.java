package app.reflect;

import com.dorrifen.banking.android.travel.geojson.Feature;
import com.dorrifen.banking.android.travel.geojson.FeatureCollection;
import com.dorrifen.banking.android.travel.geojson.GeoJSONObject;
import com.dorrifen.banking.android.travel.model.CountryInfo;

import java.util.Set;

/**
 * The countries of the travel location check. They are kept in static fields, so they are loaded
 * once and shared by every manager; the home country (country code AU) is kept apart from the
 * overseas ones.
 */
public final class CountryConfigurationManager {
    static final String DOMESTIC_COUNTRY_CODE = "AU";
    public static CountryInfo domesticCountry;
    public static Set<CountryInfo> overseasCountries;
    public final GeoJsonProvider geoJsonLoader;
    public final LocationUpdater locationUpdater;

    public CountryConfigurationManager(GeoJsonProvider geoJsonLoader, LocationUpdater locationUpdater) {
        this.geoJsonLoader = geoJsonLoader;
        this.locationUpdater = locationUpdater;
    }

    /** Adds each country feature of the loaded GeoJSON; null (a failed load) adds nothing. */
    public static void addCountries(GeoJSONObject geoJson) {
        if (!(geoJson instanceof FeatureCollection)) {
            return;
        }
        for (Feature feature : ((FeatureCollection) geoJson).getFeatures()) {
            CountryInfo country = new CountryInfo(feature);
            if (DOMESTIC_COUNTRY_CODE.equals(country.getCountryCode())) {
                domesticCountry = country;
            } else if (overseasCountries != null) {
                overseasCountries.add(country);
            }
        }
    }
}
