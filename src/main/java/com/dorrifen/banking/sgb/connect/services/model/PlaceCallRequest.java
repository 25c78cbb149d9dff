package com.dorrifen.banking.sgb.connect.services.model;

import okhttp3.FormBody;

/**
 * Asks the phone service for a call token: the device, the Connect session, the chosen call
 * intent and whether the call is placed from overseas ("1") or at home ("0").
 */
public final class PlaceCallRequest {
    private final String deviceID;
    private final String sessionID;
    private final String callIntent;
    private final String isOverseas;

    private PlaceCallRequest(Builder builder) {
        this.deviceID = builder.deviceID;
        this.sessionID = builder.sessionID;
        this.callIntent = builder.callIntent;
        this.isOverseas = builder.isOverseas;
    }

    /** The request as the form the service takes; absent values are left out. */
    public FormBody getFormBody() {
        FormBody.Builder form = new FormBody.Builder();
        if (deviceID != null) form.add("deviceID", deviceID);
        if (sessionID != null) form.add("sessionID", sessionID);
        if (callIntent != null) form.add("callIntent", callIntent);
        if (isOverseas != null) form.add("isOverseas", isOverseas);
        return form.build();
    }

    public static final class Builder {
        private String deviceID;
        private String sessionID;
        private String callIntent;
        private String isOverseas;

        public Builder deviceID(String deviceID) {
            this.deviceID = deviceID;
            return this;
        }

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder callIntent(String callIntent) {
            this.callIntent = callIntent;
            return this;
        }

        public Builder isOverseas(String isOverseas) {
            this.isOverseas = isOverseas;
            return this;
        }

        public PlaceCallRequest build() {
            return new PlaceCallRequest(this);
        }
    }
}
