/*
 * Adapter base for a list of Bluetooth devices supplied by the host. collectItem takes the
 * configuration repository and hash service from the SDK injector and reads the name truncation
 * length. It then turns each device from getCollectedItem into a JSON object holding a truncated
 * hash of its name and its device type. The objects are wrapped in a BluetoothModel; a null item
 * gives null.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.bluetooth;

import com.meltatec.client.android.sdk.collection.collectors.hardware.BluetoothModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;
import com.meltatec.client.android.sdk.core.hash.HashService;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BluetoothCollectorEx extends OnDemandCollectorEx {

    @Override
    public BluetoothModel collectItem() throws JSONException {
        ConfigurationRepository configurationRepository = SdkInjectorKt.getSdkInjector().provideConfigurationRepository();
        HashService hashService = SdkInjectorKt.getSdkInjector().provideHashService();
        BluetoothModelEx collectedItem = getCollectedItem();
        // This is read before the null check, so the configuration lookup runs even when the
        // subclass has nothing to report.
        int truncationLength = configurationRepository.getInt("bluetoothNameTruncationLength");
        if (collectedItem != null) {
            Iterable iterable = collectedItem.getBluetoothList();
            // Presizes the buffer to the source size when the source is a Collection and otherwise
            // starts at 10. For example, a list of 3 devices gives capacity 3.
            int initialCapacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
            Collection deviceJsonList = new ArrayList(initialCapacity);
            for (Object next : iterable) {
                // Every element must be a BluetoothDeviceModelEx; any other type throws
                // ClassCastException here.
                BluetoothDeviceModelEx bluetoothDeviceModelEx = (BluetoothDeviceModelEx) next;
                // Raw device names are never emitted, only their hash truncated to the configured
                // length. A JSONException from put propagates out of collectItem.
                deviceJsonList.add(
                        new JSONObject()
                                .put("name", hashService.getTruncatedHash(bluetoothDeviceModelEx.getName(), truncationLength))
                                .put("deviceType", bluetoothDeviceModelEx.getDeviceType())
                );
            }
            // The built objects are copied into a fresh ArrayList before being handed to the
            // model.
            return new BluetoothModel(new ArrayList(deviceJsonList));
        }

        return null;
    }

    public abstract BluetoothModelEx getCollectedItem();

    @Override
    public String getFriendlyName() {
        return "bluetooth";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.isBluetooth;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.Bluetooth;
    }
}
