/*
 * Jackson model for a card's details, including its digital-card part, stock code, activation
 * flag, description, security-code type and nested card data. Only the card data can be replaced
 * after deserialization.
 */
package com.dorrifen.banking.android.idc.wlive.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class CardDetailsData implements Serializable {
    private DigitalCard digitalCard;
    private String plasticCardStockCode;
    /**
     * Boxed Boolean: if the JSON omits the flag, the getter returns null, not false.
     */
    @JsonProperty("isCardActivated")
    private Boolean isCardActivated;
    private String cardDescription;
    private String cardSecurityCodeType;
    private CardData cardData;

    public final DigitalCard getDigitalCard() {
        return this.digitalCard;
    }

    public final String getPlasticCardStockCode() {
        return this.plasticCardStockCode;
    }

    public final Boolean isCardActivated() {
        return this.isCardActivated;
    }

    public final String getCardDescription() {
        return this.cardDescription;
    }

    public final String getCardSecurityCodeType() {
        return this.cardSecurityCodeType;
    }

    public final CardData getCardData() {
        return this.cardData;
    }

    /**
     * Lets callers swap in different card data after the object has been read.
     */
    public final void setCardData(CardData cardData) {
        this.cardData = cardData;
    }
}
