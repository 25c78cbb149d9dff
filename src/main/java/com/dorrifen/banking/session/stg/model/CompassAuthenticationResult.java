/*
 * Jackson reads the two keys named by JsonProperty straight into private fields that have no
 * setters, and skips unknown keys.
 */
package com.dorrifen.banking.session.stg.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The logon server's answer: a session id on success, else the errors. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompassAuthenticationResult extends WBGResponse {
    /**
     * Null when the key is absent.
     */
    @JsonProperty("sessionID")
    private String sessionID;
    /**
     * False when the key is absent.
     */
    @JsonProperty("addIStepsReqd")
    private boolean addIStepsReqd;

    public String getSessionID() {
        return sessionID;
    }

    public boolean isAddIStepsReqd() {
        return addIStepsReqd;
    }
}
