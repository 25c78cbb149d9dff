/*
 * Jackson builds this answer through the two setters, and the renewed token through the setter it
 * inherits from QBResponse. Keys the class doesn't know are skipped.
 */
package com.dorrifen.banking.sbg.quickbalance.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The registered accounts with their balances, and whether quick pay (quick transfer) is allowed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QBGetBalanceResponse extends QBResponse {
    /**
     * Stays null, not empty, when the answer has no accountList key.
     */
    private List<QBAccount> accountList;
    /**
     * False when the key is absent.
     */
    private boolean allowQuickPay;

    public List<QBAccount> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<QBAccount> accountList) {
        this.accountList = accountList;
    }

    public boolean isAllowQuickPay() {
        return allowQuickPay;
    }

    public void setAllowQuickPay(boolean allowQuickPay) {
        this.allowQuickPay = allowQuickPay;
    }
}
