/*
 * Mutable holder pairing a customer token with the card issuer's public certificate, read from
 * JSON with unknown properties ignored; fields stay null until set or deserialized.
 */
package com.dorrifen.banking.android.idc.wlive.model;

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
}
