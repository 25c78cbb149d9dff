/*
 * Names a device by manufacturer and model. The public no-argument constructor and public fields
 * suit Jackson binding, Builder serves code, and sameAs compares two devices.
 */
package com.dorrifen.banking.broadcast.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** A device by manufacturer and model, as a broadcast message names the devices it is meant for. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceType {
    public String manufacturer;
    public String model;

    public DeviceType() {
    }

    DeviceType(Builder builder) {
        this.manufacturer = builder.manufacturer;
        this.model = builder.model;
    }

    /**
     * False when either side lacks a manufacturer or model, so two devices with null models never
     * match; otherwise case is ignored, so "Maker"/"X1" matches "MAKER"/"x1".
     */
    boolean sameAs(DeviceType other) {
        return other != null && manufacturer != null && manufacturer.equalsIgnoreCase(other.manufacturer)
                && model != null && model.equalsIgnoreCase(other.model);
    }

    public static class Builder {
        String manufacturer;
        String model;

        public Builder manufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public DeviceType build() {
            return new DeviceType(this);
        }
    }
}
