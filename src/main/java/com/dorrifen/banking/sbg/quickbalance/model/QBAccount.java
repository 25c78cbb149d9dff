/*
 * A mutable Jackson bean for one account, with getters and setters and unknown JSON properties
 * ignored. Every service value is kept as the string or boolean received, and nothing here parses
 * or checks them. The tag is marked @JsonIgnore on the field and on both accessors, so it exists
 * only on the device. Each new or deserialised instance starts with tag -1.
 */
package com.dorrifen.banking.sbg.quickbalance.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One quick-balance account as the quick-balance service sends it: its names and numbers, its
 * balances, the gauge range and display flags the customer chose, and its recent activities.
 * The tag is the account's position on screen, kept only on the device; -1 until it has one (the
 * set-up list shows an account with -1 as not picked).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QBAccount implements Serializable {
    /**
     * This arrives as text, while QBAccountSettings and QBGetActivitiesRequest take the index as
     * an int. A caller passing it on must parse it and handle text that is not a number.
     */
    private String accountIndex;
    private String accountAlias;
    /**
     * accountNumber and accountNumberDisp are separate values from the service. The class does not
     * derive one from the other, and the same holds for bsb and bsbDisp.
     */
    private String accountNumber;
    private String accountNumberDisp;
    private String bsb;
    private String bsbDisp;
    private String applID;
    /**
     * The balance, credit and limit amounts stay strings exactly as sent. Any arithmetic or
     * formatting is left to the caller.
     */
    private String balance;
    private String availBalance;
    private String availCredit;
    private String creditLimit;
    /**
     * lowBalance and highBalance are strings here, but QBAccountSettings holds them as doubles, so
     * sending them back requires a conversion.
     */
    private String lowBalance;
    private String highBalance;
    /**
     * Every boolean defaults to false when the JSON leaves it out.
     */
    private boolean available;
    private boolean showBalance;
    private boolean showGauge;
    private boolean showActivities;
    private String shareSubject;
    private String shareBody;
    /**
     * This is null, not empty, when the JSON has no activitiesList. QBActivitiesItem is
     * Serializable too, so the list survives Java serialisation.
     */
    private ArrayList<QBActivitiesItem> activitiesList;
    /**
     * Being non-transient, the tag is kept by Java serialisation even though JSON never carries
     * it.
     */
    @JsonIgnore
    private int tag = -1;

    public String getAccountIndex() {
        return accountIndex;
    }

    public void setAccountIndex(String accountIndex) {
        this.accountIndex = accountIndex;
    }

    public String getAccountAlias() {
        return accountAlias;
    }

    public void setAccountAlias(String accountAlias) {
        this.accountAlias = accountAlias;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumberDisp() {
        return accountNumberDisp;
    }

    public void setAccountNumberDisp(String accountNumberDisp) {
        this.accountNumberDisp = accountNumberDisp;
    }

    public String getBsb() {
        return bsb;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    public String getBsbDisp() {
        return bsbDisp;
    }

    public void setBsbDisp(String bsbDisp) {
        this.bsbDisp = bsbDisp;
    }

    public String getApplID() {
        return applID;
    }

    public void setApplID(String applID) {
        this.applID = applID;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAvailBalance() {
        return availBalance;
    }

    public void setAvailBalance(String availBalance) {
        this.availBalance = availBalance;
    }

    public String getAvailCredit() {
        return availCredit;
    }

    public void setAvailCredit(String availCredit) {
        this.availCredit = availCredit;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getLowBalance() {
        return lowBalance;
    }

    public void setLowBalance(String lowBalance) {
        this.lowBalance = lowBalance;
    }

    public String getHighBalance() {
        return highBalance;
    }

    public void setHighBalance(String highBalance) {
        this.highBalance = highBalance;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isShowBalance() {
        return showBalance;
    }

    public void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
    }

    public boolean isShowGauge() {
        return showGauge;
    }

    public void setShowGauge(boolean showGauge) {
        this.showGauge = showGauge;
    }

    public boolean isShowActivities() {
        return showActivities;
    }

    public void setShowActivities(boolean showActivities) {
        this.showActivities = showActivities;
    }

    public String getShareSubject() {
        return shareSubject;
    }

    public void setShareSubject(String shareSubject) {
        this.shareSubject = shareSubject;
    }

    public String getShareBody() {
        return shareBody;
    }

    public void setShareBody(String shareBody) {
        this.shareBody = shareBody;
    }

    /**
     * The stored list itself is returned, so changes a caller makes to it change this account.
     */
    public ArrayList<QBActivitiesItem> getActivitiesList() {
        return activitiesList;
    }

    public void setActivitiesList(ArrayList<QBActivitiesItem> activitiesList) {
        this.activitiesList = activitiesList;
    }

    @JsonIgnore
    public int getTag() {
        return tag;
    }

    @JsonIgnore
    public void setTag(int tag) {
        this.tag = tag;
    }
}
