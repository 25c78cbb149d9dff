/*
 * Announces a new location to the app's own receivers. It logs the country code, then sends a
 * broadcast whose intent carries the location info as the "location" extra.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

import com.dorrifen.banking.android.travel.model.LocationInfo;
import com.dorrifen.banking.commons.CommonsRegistry;

public final class LocationBroadcaster implements LocationUpdater {

    @Override
    public void broadcastLocation(Context context, LocationInfo locationInfo) {
        // locationInfo must be non-null, since its country code is read before anything else.
        String message = "updateLocation sending broadcast -- " + locationInfo.getCountryCode();
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug("LocationUpdater", message);

        Intent intent = new Intent();
        intent.setAction("com.dorrifen.banking.android.travel.LOCATION_UPDATE");
        intent.putExtra("location", locationInfo);
        // Limiting the intent to this app's package, and requiring the permission named by the
        // string resource, narrows which receivers get the location.
        intent.setPackage(context.getApplicationContext().getPackageName());
        context.sendBroadcast(intent, context.getString(org.qualaro.bank.R.string.travel_location_update_permission));
    }

}
