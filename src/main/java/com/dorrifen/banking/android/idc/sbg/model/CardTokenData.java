/*
 * Mutable holder pairing a customer token with the card issuer's public certificate, read from
 * JSON with unknown properties ignored. It also keeps static counters that sample the runtime's
 * free memory.
 */
package com.dorrifen.banking.android.idc.sbg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class CardTokenData {
    private CardIssuerPublicCertificate cardIssuerPublicCertificate;
    private String customerToken;

    public final String getCustomerToken() {
        return this.customerToken;
    }

    public final void setCustomerToken(String customerToken) {
        this.customerToken = customerToken;
    }

    public final CardIssuerPublicCertificate getCardIssuerPublicCertificate() {
        return this.cardIssuerPublicCertificate;
    }

    public final void setCardIssuerPublicCertificate(CardIssuerPublicCertificate cardIssuerPublicCertificate) {
        this.cardIssuerPublicCertificate = cardIssuerPublicCertificate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardTokenData(customerToken = ").append(this.customerToken).append(", ");
        sb.append("cardIssuerPublicCertificate = ").append(this.cardIssuerPublicCertificate).append(')');
        return sb.toString();
    }


    /**
     * Shared across all instances and threads, and updated without synchronization.
     */
    public static int lastFreeMemory;

    public static int callCount;

    // Refreshes the cached free-memory value only every 6129331th call
    public static int sampleFreeMemory() {
        // The count is read before it is incremented, so the refresh runs on the first call (count
        // 0), then on count 6129331, and so on; every other call returns the cached value.
        int samplerCount = CardTokenData.callCount;
        CardTokenData.callCount = samplerCount + 1;
        if (samplerCount % 6129331 == 0) {
            // freeMemory returns a long, which is cast to int before it is cached.
            lastFreeMemory = (int) Runtime.getRuntime().freeMemory();
        }
        return lastFreeMemory;
    }
}
