/*
 * Async-capable loader reporting a region's call-intent categories through
 * ConnectCategoriesCallback.
 */
package app.reflect;

import android.content.Context;

import org.qualaro.bank.felix.enums.CallRegion;

public interface CallIntentsLoader extends AsyncCapable {
    void loadIntentsWith(Context context, CallRegion callPlace, ConnectCategoriesCallback consumer);
}
