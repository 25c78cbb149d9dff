package com.dorrifen.banking.android.logon.compass.registration.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The registration service's answer: the token this device's quick logon uses. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogonRegistrationResponse extends WBGResponse {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
