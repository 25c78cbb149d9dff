/*
 * Holds the onboarding ticket read from the service's JSON. Unknown properties are skipped, and a
 * ticket the JSON lacks leaves the getter returning null.
 */
package org.qualaro.bank.onboarding.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The onboarding-ticket service's answer (JSON {"onBoardingTicket": "..."}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ThrottleResponse {
    private String onBoardingTicket;

    public String getOnBoardingTicket() {
        return onBoardingTicket;
    }

    public void setOnBoardingTicket(String onBoardingTicket) {
        this.onBoardingTicket = onBoardingTicket;
    }
}
