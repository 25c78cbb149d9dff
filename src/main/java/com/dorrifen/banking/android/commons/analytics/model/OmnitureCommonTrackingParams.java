/*
 * A plain mutable holder of four strings, each null until set; every setter overwrites the value
 * without checks.
 */
package com.dorrifen.banking.android.commons.analytics.model;

/**
 * Values sent with every tracked page: the visitor id, connection type, time of day and device id.
 */
public class OmnitureCommonTrackingParams {
    /**
     * While this is null, trackPage adds no "dd.visitorID" to the page values.
     */
    private String ddVisitorID;
    private String ddConnxType;
    /**
     * Overwritten on every trackPage call with the current half-hour slot.
     */
    private String ddDayTime;
    /**
     * While this is null, no "dd.deviceID" is sent with a page.
     */
    private String ddDeviceId;

    public String getDdVisitorID() {
        return ddVisitorID;
    }

    public void setDdVisitorID(String ddVisitorID) {
        this.ddVisitorID = ddVisitorID;
    }

    public String getDdConnxType() {
        return ddConnxType;
    }

    public void setDdConnxType(String ddConnxType) {
        this.ddConnxType = ddConnxType;
    }

    public String getDdDayTime() {
        return ddDayTime;
    }

    public void setDdDayTime(String ddDayTime) {
        this.ddDayTime = ddDayTime;
    }

    public String getDdDeviceId() {
        return ddDeviceId;
    }

    public void setDdDeviceId(String ddDeviceId) {
        this.ddDeviceId = ddDeviceId;
    }
}
