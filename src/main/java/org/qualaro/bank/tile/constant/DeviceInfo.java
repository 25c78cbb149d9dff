/*
 * Exposes the device model, manufacturer and SDK level, read from Build at class load, and a fixed
 * app version, through getInfo.
 */
package org.qualaro.bank.tile.constant;

import android.os.Build;

public enum DeviceInfo {
    MODEL(Build.MODEL),
    MANUFACTURER(String.valueOf(Build.MANUFACTURER)),
    OS_VERSION(String.valueOf(Build.VERSION.SDK_INT)),
    APP_VERSION("9.51");

    private String info;

    DeviceInfo(String info) {
        this.info = info;
    }

    public final String getInfo() {
        return info;
    }
}
