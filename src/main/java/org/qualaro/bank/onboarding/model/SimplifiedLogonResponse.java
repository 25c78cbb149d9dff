package org.qualaro.bank.onboarding.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The simplified-logon service's answer: the quick-logon token, or the errors that refused it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimplifiedLogonResponse extends WBGResponse {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
