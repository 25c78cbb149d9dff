package com.dorrifen.banking.pushnotification.services.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The push service's answer about a token: whether it was accepted, and the abstract token (pnsID)
 * the service keeps for this handset.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushUpdateTokenResponse extends WBGResponse {
    private boolean success;
    private String pnsID;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPnsID() {
        return pnsID;
    }

    public void setPnsID(String pnsID) {
        this.pnsID = pnsID;
    }
}
