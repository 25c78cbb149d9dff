package com.dorrifen.banking.sgb.connect.services.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The phone service's answer to a place-call request: whether the contact centre is open, the
 * number to dial and the token to dial after it, or the errors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceCallResponse extends WBGResponse {
    private String contactCentreStatus;
    private String phoneNumber;
    private String token;

    public String getContactCentreStatus() {
        return contactCentreStatus;
    }

    public void setContactCentreStatus(String contactCentreStatus) {
        this.contactCentreStatus = contactCentreStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
