/*
 * Wraps a list of BluetoothDeviceModelEx entries, and equality compares the lists element by
 * element in order.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.bluetooth

data class BluetoothModelEx(
    val bluetoothList: List<BluetoothDeviceModelEx>
)
