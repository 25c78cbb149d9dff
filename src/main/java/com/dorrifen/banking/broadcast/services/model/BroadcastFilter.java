/*
 * Matches broadcast messages against this device's audience data, which is built once through
 * Builder. getBroadcastMessage walks the messages in order and returns the first that meantFor
 * accepts; meantFor checks brand, platform, OS range, app version and device, in that order.
 */
package com.dorrifen.banking.broadcast.services.model;

import com.dorrifen.banking.broadcast.services.constant.Brand;
import com.dorrifen.banking.broadcast.services.constant.Platform;

/**
 * This device as a broadcast message's audience: OS version, app version, device, brand and
 * platform. getBroadcastMessage picks the first message meant for it.
 */
public class BroadcastFilter {
    private final int osVersion;
    private final String appVersion;
    private final DeviceType deviceType;
    private final Brand brand;
    private final Platform platform;

    BroadcastFilter(Builder builder) {
        this.osVersion = builder.osVersion;
        this.appVersion = builder.appVersion;
        this.deviceType = builder.deviceType;
        this.brand = builder.brand;
        this.platform = builder.platform;
    }

    /** The first message whose every criterion this device meets, or null (also for no result). */
    public BroadcastMessage getBroadcastMessage(BroadcastMessageResult result) {
        if (result == null || result.messages == null) {
            return null;
        }
        for (BroadcastMessage message : result.messages) {
            if (message != null && meantFor(message)) {
                return message;
            }
        }
        return null;
    }

    private boolean meantFor(BroadcastMessage message) {
        // A message that lists brands needs this filter's brand, compared by enum name and
        // case-sensitive, so Brand.BOM matches "BOM" but not "bom"; a null brand fails every
        // non-empty list.
        if (!isEmpty(message.brands) && (brand == null || !message.brands.contains(brand.name()))) {
            return false;
        }
        if (!isEmpty(message.platforms) && (platform == null || !message.platforms.contains(platform.name()))) {
            return false;
        }
        // Each bound applies only when above 0: with minOsVersion 26 and maxOsVersion 0, OS 25
        // fails and 33 passes.
        if ((message.minOsVersion > 0 && osVersion < message.minOsVersion)
                || (message.maxOsVersion > 0 && osVersion > message.maxOsVersion)) {
            return false;
        }
        // App versions compare as exact strings, so "5.1" does not match "5.1.0".
        if (!isEmpty(message.appVersions) && !message.appVersions.contains(appVersion)) {
            return false;
        }
        // The device check comes last and decides the result: the first listed device that sameAs
        // accepts lets the message through, and a non-empty list with no match rejects it.
        if (!isEmpty(message.devices)) {
            for (DeviceType device : message.devices) {
                if (device != null && device.sameAs(deviceType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private static boolean isEmpty(java.util.List<?> list) {
        return list == null || list.isEmpty();
    }

    public static class Builder {
        /**
         * Unset fields stay 0 or null: a null brand or platform fails any message that lists them,
         * and osVersion 0 fails any minimum above 0.
         */
        int osVersion;
        String appVersion;
        DeviceType deviceType;
        Brand brand;
        Platform platform;

        public Builder osVersion(int osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder deviceType(DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder brand(Brand brand) {
            this.brand = brand;
            return this;
        }

        public Builder platform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public BroadcastFilter build() {
            return new BroadcastFilter(this);
        }
    }
}
