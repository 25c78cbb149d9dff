/*
 * Serializable holder of a position and its country details, filled by chained setters that each
 * return this, so one expression can build it; only the country code has a getter.
 */
package com.dorrifen.banking.android.travel.model;

import java.io.Serializable;

/**
 * A device position with the country it lies in (empty when no configured country holds it), as
 * the travel location broadcast carries it.
 */
public class LocationInfo implements Serializable {
    /**
     * Latitude and longitude stay 0.0 until set, and the four string fields stay null until their
     * setters are called.
     */
    private double latitude;
    private double longitude;
    private String currencyCode;
    private String countryCode;
    private String countryName;
    private String partnerName;

    public LocationInfo setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public LocationInfo setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public LocationInfo setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public LocationInfo setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public LocationInfo setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public LocationInfo setPartnerName(String partnerName) {
        this.partnerName = partnerName;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
