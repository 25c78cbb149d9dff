/*
 * Persists an incoming device trust level only when its trust hash differs from the stored one,
 * and tells the callback whether it wrote (true) or not (false).
 */
package app.reflect

import kotlin.Unit

import com.dorrifen.banking.android.wbc.trust.response.DeviceTrustLevel
import com.dorrifen.banking.android.wbc.trust.response.DeviceTrustResponse
import com.dorrifen.banking.android.wbc.trust.util.Keys

object DeviceTrustManager {
    fun updateDeviceTrust(deviceTrustResponse: DeviceTrustLevel,
                          callback: (Boolean) -> Unit) {
        val local = PreferenceHolder().read<DeviceTrustResponse>(key = Keys.PREF_DEVICE_TRUST_DATA)
        // With nothing stored the left side is null, so a new level counts as changed unless its
        // own trustHash is also null.
        if (local?.trustLevel?.trustHash != deviceTrustResponse.trustHash) {
            PreferenceHolder().write(
                key = Keys.PREF_DEVICE_TRUST_DATA,
                keyValue = DeviceTrustResponse(deviceTrustResponse).serialize()
            )
            callback(true)
        }
        else {
            callback(false)
        }
    }
}
