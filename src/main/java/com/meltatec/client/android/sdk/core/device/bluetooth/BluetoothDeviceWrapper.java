/*
 * Exposes the name and device class of one platform Bluetooth device.
 */
package com.meltatec.client.android.sdk.core.device.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothDevice;


public final class BluetoothDeviceWrapper {
    private final BluetoothDevice bluetoothDevice;

    public final String getName() {
        String name = this.bluetoothDevice.getName();
        // A device without a name reads as an empty string, so callers never receive null.
        return name == null ? "" : name;
    }

    public final int getDeviceClass() {
        return this.bluetoothDevice.getBluetoothClass().getDeviceClass();
    }

    public BluetoothDeviceWrapper(BluetoothDevice bluetoothDevice) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "");
        this.bluetoothDevice = bluetoothDevice;
    }
}
