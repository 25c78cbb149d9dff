/*
 * Reports device memory on demand: runCollection reads the RAM figure from the injected
 * HardwareService, rounds it up to a power of two and wraps it, divided by 1024 squared, in a
 * DeviceMemoryModel. The ID, friendly name and config key tie the result to the DeviceMemory entry
 * and the enableMemoryFeature setting.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.core.device.HardwareService;


public final class MemoryCollector extends OnDemandCollector<DeviceMemoryModel> {
    private final HardwareService hardwareService;

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.DeviceMemory;
    }

    @Override
    public final String getFriendlyName() {
        return "device_memory";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableMemoryFeature;
    }

    @Override
    public final DeviceMemoryModel runCollection() {
        double powerOfTwo;
        double ram = this.hardwareService.getRAM();
        // Negative or NaN RAM values are reported as zero
        if (!(ram >= 0.0d)) {
            powerOfTwo = 0.0d;
        } else {
            // Example: a ram value of 3,000,000,000 has a base-2 log of about 31.48, which rounds
            // up to 32, giving 2^32 = 4,294,967,296.
            powerOfTwo = Math.pow(2.0d, Math.ceil(Math.log(ram) / Math.log(2.0d)));
        }
        // Dividing by 1024^2 = 1,048,576 turns that example into 4096.0. A ram of exactly 0 passes
        // the check, and log(0) is negative infinity, so pow returns 0 and the result is 0.
        return new DeviceMemoryModel(powerOfTwo / Math.pow(1024.0d, 2.0d));
    }

    public MemoryCollector(HardwareService hardwareService) {
        super();
        Intrinsics.checkNotNull(hardwareService, "");
        this.hardwareService = hardwareService;
    }
}
