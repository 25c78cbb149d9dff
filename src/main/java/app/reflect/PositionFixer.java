/*
 * Requests periodic fused location updates, and for each fix finds the configured country that
 * contains it and broadcasts the result. start stores the application context, checks permission
 * and registers the callback on the main looper. The callback tests the point against the domestic
 * country first, then against the overseas set. Both are loaded lazily into static state of
 * CountryConfigurationManager and shared across instances. After more than three callbacks the
 * listener removes itself; stop removes it earlier.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.dorrifen.banking.android.travel.geojson.Point;
import com.dorrifen.banking.android.travel.model.CountryInfo;
import com.dorrifen.banking.android.travel.model.LocationInfo;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.HashSet;
import java.util.Iterator;

public final class PositionFixer implements LocationWorker {

    /**
     * Set by start before the callback is registered; the callback reads it to load country data
     * and to send the broadcast.
     */
    Context context;
    private final LocationCallback callback;
    /**
     * Non-null only while updates are registered; removeListener clears it, so a second removal
     * does nothing.
     */
    private FusedLocationProviderClient locationClient;
    /**
     * Counts callbacks since the last successful start, including callbacks with no location;
     * start resets it to zero.
     */
    int fixCount;

    public PositionFixer() {
        callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Intrinsics.checkNotNullParameter(locationResult, "");
                // Only the latest location in the batch is used; a null location skips the lookup
                // but still counts toward the fix limit.
                Location location = locationResult.getLastLocation();
                if (location != null) {
                    String message = "latitude:" + location.getLatitude() + ", longitude:" + location.getLongitude();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug("PositionFixerDefaultImp", message);

                    Point point = new Point(location.getLatitude(), location.getLongitude());
                    // A new manager is built for every fix, but the loaded country data sits in
                    // static fields, so loading is skipped once that data is present.
                    CountryConfigurationManager manager =
                            new CountryConfigurationManager(new GeoJsonLoader(), new LocationBroadcaster());
                    Context appContext = PositionFixer.this.context;

                    // Find the configured country whose boundary contains the fix.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug("CountryConfigurationManager", "updateCurrentLocation");
                    if (manager.geoJsonLoader == null) {
                        throw new IllegalStateException("geoJsonLoader is null.  Call setGeoJsonLoader() to set it first.");
                    }
                    // The domestic country loads on first use; if it is still null afterwards, the
                    // warning branch below runs and the next fix tries loading again.
                    if (CountryConfigurationManager.domesticCountry == null) {
                        CountryConfigurationManager.addCountries(manager.geoJsonLoader.loadAustralia(appContext));
                    }
                    CountryInfo countryInfo;
                    if (CountryConfigurationManager.domesticCountry != null) {
                        // A point inside the domestic boundary matches at once; only points
                        // outside it search the overseas countries.
                        if (!CountryConfigurationManager.domesticCountry.isLocationWithinBoundary(point)) {
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.debug("CountryConfigurationManager", "getOverseasCountryOfPoint");
                            // The set is created before loading, so a load that adds nothing is
                            // not repeated: the set stays empty and each later fix logs the
                            // warning.
                            if (CountryConfigurationManager.overseasCountries == null) {
                                CountryConfigurationManager.overseasCountries = new HashSet<>();
                                CountryConfigurationManager.addCountries(manager.geoJsonLoader.loadOverseas(appContext));
                            }
                            if (CountryConfigurationManager.overseasCountries.isEmpty()) {
                                if (LoggerHolder.logger == null) {
                                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                }
                                LoggerHolder.logger.warn("CountryConfigurationManager",
                                        "Overseas countries are not being loaded properly.  Make sure overseas.geojson is valid.");
                            }
                            Iterator<CountryInfo> iterator = CountryConfigurationManager.overseasCountries.iterator();
                            // Takes the first overseas country whose boundary contains the point,
                            // in the HashSet's unspecified iteration order; if none matches,
                            // countryInfo ends null.
                            do {
                                if (!iterator.hasNext()) {
                                    countryInfo = null;
                                    break;
                                }
                                countryInfo = iterator.next();
                            } while (!countryInfo.isLocationWithinBoundary(point));
                        } else {
                            countryInfo = CountryConfigurationManager.domesticCountry;
                        }
                    } else {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn("CountryConfigurationManager",
                                "Australia is missing in the GeoJSON file.  Make sure australia.geojson is valid.");
                        // domesticCountry is null here, so the location is broadcast without any
                        // country fields.
                        countryInfo = CountryConfigurationManager.domesticCountry;
                    }
                    // Coordinates are always set; currency code, country code, country name and
                    // partner name are filled only when a country matched.
                    LocationInfo locationInfo = new LocationInfo().setLatitude(point.latitude).setLongitude(point.longitude);
                    if (countryInfo != null) {
                        locationInfo.setCurrencyCode(countryInfo.getCurrencyCode()).setCountryCode(countryInfo.getCountryCode())
                                .setCountryName(countryInfo.getCountryName()).setPartnerName(countryInfo.getPartnerName());
                    }
                    manager.locationUpdater.broadcastLocation(appContext, locationInfo);
                }

                // Example: the fourth callback raises fixCount to 4, which exceeds 3 and removes
                // updates; three callbacks leave them registered.
                fixCount++;
                if (fixCount > 3) {
                    removeListener();
                }
            }
        };
    }

    @Override
    public void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Keeps the application context rather than the caller's, so the callback does not hold a
        // shorter-lived context.
        context = context.getApplicationContext();

        this.context = context;
        // Without location permission nothing is registered and fixCount keeps its old value.
        if (LocationPermissionChecker.isLocationGranted(context)) {
            this.fixCount = 0;

            // Balanced power priority with a one-hour interval (3600000 ms), while still accepting
            // updates as often as every 10 seconds (10000 ms).
            final LocationRequest.Builder builder = new LocationRequest.Builder(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, 3600000);
            builder.setMinUpdateIntervalMillis(10000);

            final LocationRequest locationRequest = builder.build();
            Intrinsics.checkNotNullExpressionValue(locationRequest, "");
            new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            final Context appContext = this.context;
            if (appContext != null) {
                final FusedLocationProviderClient locationProvider2 = LocationServices.getFusedLocationProviderClient(appContext);
                // Stored so removeListener can unregister from the same client later.
                this.locationClient = locationProvider2;

                final LocationCallback locationCallback = this.callback;
                if (locationCallback != null) {
                    // Callbacks are delivered on the main thread's looper.
                    locationProvider2.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                }
            }
        }
    }


    @Override
    public void stop() {
        removeListener();
    }


    /**
     * Unregisters the callback from the stored client and drops the client, so only the first of
     * repeated calls has an effect. Called from stop and from the callback once the fix limit is
     * passed.
     */
    final void removeListener() {
        FusedLocationProviderClient locationProvider2 = this.locationClient;
        if (locationProvider2 != null && this.callback != null) {
            Intrinsics.checkNotNull(locationProvider2);
            locationProvider2.removeLocationUpdates(this.callback);
            this.locationClient = null;
        }
    }
}
