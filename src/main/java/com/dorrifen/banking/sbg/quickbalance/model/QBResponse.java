package com.dorrifen.banking.sbg.quickbalance.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Base of the quick-balance answers: the service's errors, and the quick-balance token that
 * each answer renews.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QBResponse extends WBGResponse {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
