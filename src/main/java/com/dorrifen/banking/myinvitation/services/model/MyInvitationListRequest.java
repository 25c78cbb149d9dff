/*
 * An immutable offer-list request built from its Builder. It adds the insertion points and session
 * id to the base API version and device id.
 */
package com.dorrifen.banking.myinvitation.services.model;

import java.util.List;

/**
 * Asks for the offers of the signed-in customer at the given insertion points.
 */
public class MyInvitationListRequest extends MyInvitationRequest {
    private final List<String> insertionPoints;
    private final String sessionID;

    MyInvitationListRequest(Builder builder) {
        super(builder);
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getInsertionPoints.
        this.insertionPoints = builder.insertionPoints;
        this.sessionID = builder.sessionID;
    }

    public List<String> getInsertionPoints() {
        return insertionPoints;
    }

    public String getSessionID() {
        return sessionID;
    }

    /**
     * As with the other request builders here, the inherited setters return the base Builder type.
     * Set the base fields on a variable holding this Builder, then call build.
     */
    public static class Builder extends MyInvitationRequest.Builder {
        List<String> insertionPoints;
        String sessionID;

        public Builder insertionPoints(List<String> insertionPoints) {
            this.insertionPoints = insertionPoints;
            return this;
        }

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public MyInvitationListRequest build() {
            return new MyInvitationListRequest(this);
        }
    }
}
