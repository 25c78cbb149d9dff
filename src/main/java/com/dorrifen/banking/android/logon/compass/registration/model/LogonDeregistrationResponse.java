/*
 * Jackson-bound answer that holds one flag; any other fields in the response are ignored.
 */
package com.dorrifen.banking.android.logon.compass.registration.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The registration service's answer to a deregistration. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogonDeregistrationResponse extends WBGResponse {
    /**
     * Stays false when the service omits the field, so a missing field reads as not deregistered.
     */
    private boolean deregistered;

    public boolean isDeregistered() {
        return deregistered;
    }

    public void setDeregistered(boolean deregistered) {
        this.deregistered = deregistered;
    }
}
