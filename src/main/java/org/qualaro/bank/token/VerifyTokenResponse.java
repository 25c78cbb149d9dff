package org.qualaro.bank.token;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The token service's answer to a verification: whether the code was accepted. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifyTokenResponse extends WBGResponse {
    private boolean verified;

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
