/*
 * An immutable token request with one extra boolean flag. Its Builder is self-typed, so the
 * inherited pushToken, deviceName and PushRequest setters all return it and can chain into build.
 */
package com.dorrifen.banking.pushnotification.services.model;

/**
 * Removes this handset's token from the push service (sent with deleteToken true).
 */
public class PushDeleteTokenRequest extends AbstractPushUpdateTokenRequest {
    private final boolean deleteToken;

    public PushDeleteTokenRequest(Builder builder) {
        super(builder);
        this.deleteToken = builder.deleteToken;
    }

    public boolean isDeleteToken() {
        return deleteToken;
    }

    public static class Builder extends AbstractPushUpdateTokenRequest.Builder<Builder> {
        /**
         * The flag defaults to false, and build copies that value unless deleteToken(true) was
         * called first.
         */
        private boolean deleteToken;

        public Builder deleteToken(boolean deleteToken) {
            this.deleteToken = deleteToken;
            return this;
        }

        @Override
        public PushDeleteTokenRequest build() {
            return new PushDeleteTokenRequest(this);
        }
    }
}
