/*
 * Contract for placing a call in a given region through an IntentsDeliverer.
 */
package app.reflect;

import android.content.Context;

import org.qualaro.bank.felix.enums.CallRegion;

public interface CallPlacer extends MarkerService {
    void placeCall(Context context, CallRegion callRegion, IntentsDeliverer intentsDeliverer);
}
