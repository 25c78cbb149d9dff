package com.dorrifen.banking.sgb.connect.services.model;

import okhttp3.FormBody;

/**
 * Cancels the pending call of a Connect session.
 */
public final class PhoneCancelRequest {
    private final String sessionID;

    private PhoneCancelRequest(Builder builder) {
        this.sessionID = builder.sessionID;
    }

    /** The request as the form the service takes; an absent session id is left out. */
    public FormBody getFormBody() {
        FormBody.Builder form = new FormBody.Builder();
        if (sessionID != null) form.add("sessionID", sessionID);
        return form.build();
    }

    public static final class Builder {
        private String sessionID;

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public PhoneCancelRequest build() {
            return new PhoneCancelRequest(this);
        }
    }
}
