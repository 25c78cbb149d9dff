/*
 * Jackson model for a card-details response holding an encrypted customer-data string, an EC
 * public key, an issuer key hash and an issue date. The two private setters take JSON names that
 * differ from the getters, and the property order fixes the field order when the object is
 * written.
 */
package com.dorrifen.banking.android.idc.sbg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = {"IEEKPublicKey", "IDEKEncryptedCustomerData", "issuerPublicKeyHash", "issueDate"})
public final class CardDetailsPayload implements Serializable {
    private CardDetailsECPublicKey IEEKPublicKey;
    private String IDEKEncryptedCustomerData;
    // Boxed Long, so a missing issueDate stays null rather than becoming zero.
    private Long issueDate;
    private String issuerPublicKeyHash;

    public final Long getIssueDate() {
        return this.issueDate;
    }

    public final String getIssuerPublicKeyHash() {
        return this.issuerPublicKeyHash;
    }

    // This setter stores the IDEK field but reads the JSON key "ieekencryptedCustomerData", so
    // only that exact key fills it.
    @JsonProperty("ieekencryptedCustomerData")
    private final void setIDEKEncryptedCustomerData(String encryptedCustomerData) {
        this.IDEKEncryptedCustomerData = encryptedCustomerData;
    }

    // Being private, this setter is reached only through the annotation when Jackson deserializes.
    @JsonProperty("ieekpublicKey")
    private final void setIEEKPublicKey(CardDetailsECPublicKey cardDetailsECPublicKey) {
        this.IEEKPublicKey = cardDetailsECPublicKey;
    }

    public final String getIDEKEncryptedCustomerData() {
        return this.IDEKEncryptedCustomerData;
    }

    public final CardDetailsECPublicKey getIEEKPublicKey() {
        return this.IEEKPublicKey;
    }

    // Output follows a fixed layout, for example "CardDetailsPayload(IDEKEncryptedCustomerData =
    // x, issueDate = 5, issuerPublicKeyHash = h,IEEKPublicKey = k)", and it prints the encrypted
    // data as is.
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardDetailsPayload(IDEKEncryptedCustomerData = ").append(this.IDEKEncryptedCustomerData).append(", ");
        sb.append("issueDate = ").append(this.issueDate).append(", ");
        sb.append("issuerPublicKeyHash = ").append(this.issuerPublicKeyHash).append(",");
        sb.append("IEEKPublicKey = ").append(this.IEEKPublicKey).append(')');
        return sb.toString();
    }
}
