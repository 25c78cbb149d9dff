package app.reflect;

import android.content.Context;

import com.dorrifen.banking.android.travel.model.LocationInfo;

/**
 * Tells the app where the device is, with the country it lies in when one is known.
 */
public interface LocationUpdater {
    void broadcastLocation(Context context, LocationInfo locationInfo);
}
