/*
 * Read-only card record filled from JSON by Jackson, with unknown properties ignored; PAN and CVV
 * map from uppercase JSON names.
 */
package com.dorrifen.banking.android.idc.wlive.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class CardData implements Serializable {
    @JsonProperty("PAN")
    private String pan;
    private String name;
    @JsonProperty("CVV")
    private String cvv;
    private String expiryDate;

    public final String getPan() {
        return this.pan;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCvv() {
        return this.cvv;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }
}
