/*
 * An immutable request for one offer's teaser. Its Builder collects the offer id, token and
 * insertion point on top of the base API version and device id. The Builder's build passes the
 * Builder to a package-private constructor, which copies every field once.
 */
package com.dorrifen.banking.myinvitation.services.model;

/**
 * Asks for the teaser of one offer at one insertion point, with the token the offer list gave.
 */
public class MyInvitationDetailRequest extends MyInvitationRequest {
    private final String offerID;
    private final String token;
    private final String insertionPoint;

    /**
     * Only Builder.build, or code in this package, can create one. Fields the builder never set
     * stay null.
     */
    MyInvitationDetailRequest(Builder builder) {
        super(builder);
        this.offerID = builder.offerID;
        this.token = builder.token;
        this.insertionPoint = builder.insertionPoint;
    }

    public String getOfferID() {
        return offerID;
    }

    public String getToken() {
        return token;
    }

    public String getInsertionPoint() {
        return insertionPoint;
    }

    /**
     * The inherited clientApiVersion and deviceID setters return the base Builder type, which has
     * no build. Keep this Builder in a variable instead of chaining through them.
     */
    public static class Builder extends MyInvitationRequest.Builder {
        String offerID;
        String token;
        String insertionPoint;

        public Builder offerID(String offerID) {
            this.offerID = offerID;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder insertionPoint(String insertionPoint) {
            this.insertionPoint = insertionPoint;
            return this;
        }

        public MyInvitationDetailRequest build() {
            return new MyInvitationDetailRequest(this);
        }
    }
}
