/*
 * Jackson model for an encrypted card-details payload with an EC public key, issuer key hash and
 * issue date. Two private setters bind JSON keys with a lowercase first letter, and the property
 * order fixes the field order when the object is written.
 */
package com.dorrifen.banking.android.idc.wlive.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = {"IEEKPublicKey", "IDEKEncryptedCustomerData", "issuerPublicKeyHash", "issueDate"})
public final class CardDetailsPayload implements Serializable {
    private CardDetailsECPublicKey IEEKPublicKey;
    private String IDEKEncryptedCustomerData;
    private Long issueDate;
    private String issuerPublicKeyHash;

    public final Long getIssueDate() {
        return this.issueDate;
    }

    public final String getIssuerPublicKeyHash() {
        return this.issuerPublicKeyHash;
    }

    // Filled only from the JSON key "iDEKEncryptedCustomerData", whose first letter is lowercase.
    @JsonProperty("iDEKEncryptedCustomerData")
    private final void setIDEKEncryptedCustomerData(String encryptedCustomerData) {
        this.IDEKEncryptedCustomerData = encryptedCustomerData;
    }

    // Filled only from the JSON key "iEEKPublicKey".
    @JsonProperty("iEEKPublicKey")
    private final void setIEEKPublicKey(CardDetailsECPublicKey cardDetailsECPublicKey) {
        this.IEEKPublicKey = cardDetailsECPublicKey;
    }

    public final String getIDEKEncryptedCustomerData() {
        return this.IDEKEncryptedCustomerData;
    }

    public final CardDetailsECPublicKey getIEEKPublicKey() {
        return this.IEEKPublicKey;
    }
}
