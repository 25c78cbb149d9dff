package com.evdedex.infra.utils;

/** Facts about the device that the chat SDK reports to its servers. */
public final class DeviceUtils {
    public static final DeviceUtils INSTANCE = new DeviceUtils();

    private DeviceUtils() {
    }

    public final String getOsName() {
        return "ANDROID";
    }
}
