package com.meltatec.client.android.sdk.collection;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's sensors, as the platform's sensor manager lists them.
 */
public final class SensorService {
    private final SensorManager sensorManager;

    public SensorService(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    /**
     * The name of each sensor of the device, in the manager's order; empty without a sensor
     * manager.
     */
    public final List<String> getSupportedSensors() {
        List<String> names = new ArrayList<>();
        if (sensorManager != null) {
            for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
                names.add(sensor.getName());
            }
        }
        return names;
    }
}
