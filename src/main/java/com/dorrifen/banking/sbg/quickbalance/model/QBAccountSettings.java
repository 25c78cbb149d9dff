/*
 * An immutable value holding one account's chosen settings, with every field set once in the
 * constructor.
 */
package com.dorrifen.banking.sbg.quickbalance.model;

import java.io.Serializable;

/**
 * The customer's choice for one quick-balance account, sent when registering: the gauge range,
 * what is shown, and the account it is for.
 */
public class QBAccountSettings implements Serializable {
    /**
     * This is an int here, whereas QBAccount gives the index as a string.
     */
    private final int accountIndex;
    /**
     * The range is stored as given, and the constructor does not check that lowBalance is at most
     * highBalance.
     */
    private final double lowBalance;
    private final double highBalance;
    private final boolean showBalance;
    private final boolean showActivities;
    private final boolean showGauge;
    private final String accountNumber;

    /**
     * The three booleans arrive in the order showBalance, showActivities, showGauge. Swapping two
     * of them still compiles, so check the argument order at call sites.
     */
    public QBAccountSettings(int accountIndex, double lowBalance, double highBalance, boolean showBalance,
            boolean showActivities, boolean showGauge, String accountNumber) {
        this.accountIndex = accountIndex;
        this.lowBalance = lowBalance;
        this.highBalance = highBalance;
        this.showBalance = showBalance;
        this.showActivities = showActivities;
        this.showGauge = showGauge;
        this.accountNumber = accountNumber;
    }

    public int getAccountIndex() {
        return accountIndex;
    }

    public double getLowBalance() {
        return lowBalance;
    }

    public double getHighBalance() {
        return highBalance;
    }

    public boolean isShowBalance() {
        return showBalance;
    }

    public boolean isShowActivities() {
        return showActivities;
    }

    public boolean isShowGauge() {
        return showGauge;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
