package com.dorrifen.banking.pushnotification.services.model;

/**
 * Asks the push service for the alerts sent to the customer, who is named by a simplified-logon
 * token.
 */
public class PushAlertHistoryRequest extends PushRequest {
    private final String smplLogonToken;

    public PushAlertHistoryRequest(Builder builder) {
        super(builder);
        this.smplLogonToken = builder.smplLogonToken;
    }

    public String getSmplLogonToken() {
        return smplLogonToken;
    }

    public static class Builder extends PushRequest.Builder<Builder> {
        private String smplLogonToken;

        public Builder smplLogonToken(String smplLogonToken) {
            this.smplLogonToken = smplLogonToken;
            return this;
        }

        @Override
        public PushAlertHistoryRequest build() {
            return new PushAlertHistoryRequest(this);
        }
    }
}
