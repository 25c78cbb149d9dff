/*
 * Groups one battery reading, its charge level, charging flag and PowerSource, as an immutable
 * value.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.batteryStatus

import com.meltatec.client.android.sdk.collection.collectors.hardware.PowerSource

data class BatteryStatusModelEx(
        val chargeLevel: Float,
        val isCharging: Boolean,
        val powerSource: PowerSource
)
