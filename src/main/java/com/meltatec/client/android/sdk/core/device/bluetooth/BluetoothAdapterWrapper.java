/*
 * Converts the adapter's bonded devices into wrapper objects, so callers handle
 * BluetoothDeviceWrapper instead of platform devices.
 */
package com.meltatec.client.android.sdk.core.device.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;


public final class BluetoothAdapterWrapper {
    private final BluetoothAdapter bluetoothAdapter;

    public final Set<BluetoothDeviceWrapper> getBondedDevices() {
        // A new set is built on each call; the wrapper defines no equals or hashCode, so entries
        // are distinct by identity.
        Set<BluetoothDeviceWrapper> devices = new HashSet<BluetoothDeviceWrapper>();
        Iterator<BluetoothDevice> iterator = this.bluetoothAdapter.getBondedDevices().iterator();
        while (iterator.hasNext()) {
            BluetoothDevice device = iterator.next();
            // Throws if the platform set yields a null device.
            Intrinsics.checkNotNullExpressionValue(device, "");
            devices.add(new BluetoothDeviceWrapper(device));
        }
        return devices;
    }

    public BluetoothAdapterWrapper(BluetoothAdapter bluetoothAdapter) {
        Intrinsics.checkNotNullParameter(bluetoothAdapter, "");
        this.bluetoothAdapter = bluetoothAdapter;
    }
}
