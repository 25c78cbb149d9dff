package com.dorrifen.banking.sbg.quickbalance.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The registered accounts, the requested one carrying its recent activities.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QBGetActivitiesResponse extends QBResponse {
    private List<QBAccount> accountList;

    public List<QBAccount> getAccountList() {
        return accountList;
    }
}
