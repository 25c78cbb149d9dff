package com.dorrifen.banking.pushnotification.services.model;

/**
 * Registers this handset's token with the push service for the signed-in customer: the logon
 * session and the app's id on the push service come with the token.
 */
public class PushRegistrationRequest extends AbstractPushUpdateTokenRequest {
    private final String sessionID;
    private final String pnsAppID;

    public PushRegistrationRequest(Builder builder) {
        super(builder);
        this.sessionID = builder.sessionID;
        this.pnsAppID = builder.pnsAppID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getPnsAppID() {
        return pnsAppID;
    }

    public static class Builder extends AbstractPushUpdateTokenRequest.Builder<Builder> {
        private String sessionID;
        private String pnsAppID;

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder pnsAppID(String pnsAppID) {
            this.pnsAppID = pnsAppID;
            return this;
        }

        @Override
        public PushRegistrationRequest build() {
            return new PushRegistrationRequest(this);
        }
    }
}
