package com.dorrifen.banking.myinvitation.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/** One offer of the customer's list: where it shows and until when. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyInvitationOffer {
    public String offerID;
    public String insertionPoint;
    public Date expiryDate;

    public String getOfferID() {
        return offerID;
    }

    public String getInsertionPoint() {
        return insertionPoint;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }
}
