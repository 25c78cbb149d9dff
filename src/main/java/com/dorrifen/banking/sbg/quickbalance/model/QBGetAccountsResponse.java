package com.dorrifen.banking.sbg.quickbalance.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The customer's accounts that quick balance can show, and whether the customer has quick zone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QBGetAccountsResponse extends QBResponse {
    private List<QBAccount> accountList;
    private boolean quickZoneFlag;

    public List<QBAccount> getAccountList() {
        return accountList;
    }

    public boolean isQuickZoneFlag() {
        return quickZoneFlag;
    }
}
