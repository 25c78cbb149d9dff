/*
 * Immutable record of one Bluetooth device's name and device type, both plain strings.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.bluetooth

data class BluetoothDeviceModelEx(
    val name: String,
    val deviceType: String
)
