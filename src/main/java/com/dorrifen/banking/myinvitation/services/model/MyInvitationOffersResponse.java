package com.dorrifen.banking.myinvitation.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/** The offer list answer: the offers, the token for their details, or errors. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyInvitationOffersResponse {
    public List<MyInvitationOffer> offers;
    public String token;
    public List<MyInvitationError> errors;

    public List<MyInvitationOffer> getOffers() {
        return offers;
    }

    public String getToken() {
        return token;
    }

    public List<MyInvitationError> getErrors() {
        return errors;
    }
}
