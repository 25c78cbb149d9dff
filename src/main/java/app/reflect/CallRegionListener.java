/*
 * Callback that receives the call region the user picked.
 */
package app.reflect;

import org.qualaro.bank.felix.enums.CallRegion;

public interface CallRegionListener {
    void onRegionSelected(CallRegion callRegion);
}
