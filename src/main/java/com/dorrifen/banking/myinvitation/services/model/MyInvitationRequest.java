/*
 * Holds the API version and device id shared by the my-invitation requests. Subclass builders
 * extend Builder and pass themselves up through the protected constructor.
 */
package com.dorrifen.banking.myinvitation.services.model;

/**
 * What every my-invitation service request carries: the client API version and the device id.
 */
public class MyInvitationRequest {
    private final String clientApiVersion;
    private final String deviceID;

    protected MyInvitationRequest(Builder builder) {
        this.clientApiVersion = builder.clientApiVersion;
        this.deviceID = builder.deviceID;
    }

    public String getClientApiVersion() {
        return clientApiVersion;
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * It has no build method, so only subclass builders produce requests. Its setters return this,
     * typed as the base Builder.
     */
    public static class Builder {
        String clientApiVersion;
        String deviceID;

        public Builder clientApiVersion(String clientApiVersion) {
            this.clientApiVersion = clientApiVersion;
            return this;
        }

        public Builder deviceID(String deviceID) {
            this.deviceID = deviceID;
            return this;
        }
    }
}
