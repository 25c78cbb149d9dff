/*
 * Adapts a Boolean callback into a DeviceTrustLevel handler: each level goes to
 * DeviceTrustManager.updateDeviceTrust, which reports whether the stored trust changed.
 */
package app.reflect

import kotlin.Unit

import com.dorrifen.banking.android.wbc.trust.response.DeviceTrustLevel

class DeviceTrustCallback(
    private val block: (Boolean) -> Unit
) : (DeviceTrustLevel) -> Unit {
    override fun invoke(level: DeviceTrustLevel) {
        DeviceTrustManager.updateDeviceTrust(deviceTrustResponse = level, callback = block)
    }

}
