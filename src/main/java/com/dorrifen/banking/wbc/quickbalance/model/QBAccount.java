/*
 * Holds one account's quick-balance data as deserialised by Jackson, ignoring unknown JSON
 * properties, along with customer, selection and extra-information fields. The setters keep recent
 * transactions and their errors mutually exclusive. Display helpers derive a zero default balance,
 * a shortened account number and a dashed BSB from the raw strings. Identity for equals and
 * hashCode comes from accountId together with customerId.
 */
package com.dorrifen.banking.wbc.quickbalance.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dorrifen.banking.quickzone.model.Error;

import java.io.Serializable;

/**
 * Includes data for a single account
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QBAccount implements Serializable {
    private String accountId;
    private String accountAliasName;
    private String accountNumber;
    private String profileName;
    private String availableBalance;
    private String currentBalance;
    private String rewardPointsVisible;
    private String rewardPointsAsAtDate;
    private String rewardPointsBalance;
    private String rewardPointsStatus;
    private String balanceAsOfDate;
    private String bsb;
    private QBTransaction[] recentTransactions;
    /**
     * Error here is the imported quickzone model type, not java.lang.Error.
     */
    private Error[] recentTransactionErrors;

    private String profileId;
    private String networkId;

    private int productGroup;
    private String productFamily;
    @JsonProperty("isValidForQuickTransferFrom")
    private boolean isValidForQuickTransferFrom;
    @JsonProperty("isValidForQuickTransferTo")
    private boolean isValidForQuickTransferTo;
    @JsonProperty("isOnTheList")
    private boolean isOnTheList;
    @JsonProperty("isEntitledToQuickTransfer")
    private boolean isEntitledToQuickTransfer;

    private String quickBalanceDeepLinkUrl;

    private String errorCode;

    private Transfers transfers;

    private int customerId;
    private int selectionNum;
    private boolean hasExtraInformation;

    /**
     * The to array holds EligibleAccounts entries, each exposing only an account id and disclosure
     * strings through getters.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transfers implements Serializable {
        private EligibleAccounts[] to;

        public static class EligibleAccounts implements Serializable {
            private String accountId;
            private String[] disclosures;

            public String getAccountId() {
                return accountId;
            }

            public String[] getDisclosures() {
                return disclosures;
            }
        }

        public EligibleAccounts[] getTo() {
            return to;
        }
    }

    public Transfers getTransfers() {
        return transfers;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getRewardPointsVisible() {
        return rewardPointsVisible;
    }

    public void setRewardPointsVisible(String rewardPointsVisible) {
        this.rewardPointsVisible = rewardPointsVisible;
    }

    public String getRewardPointsAsAtDate() {
        return rewardPointsAsAtDate;
    }

    public void setRewardPointsAsAtDate(String rewardPointsAsAtDate) {
        this.rewardPointsAsAtDate = rewardPointsAsAtDate;
    }

    public String getRewardPointsBalance() {
        return rewardPointsBalance;
    }

    public void setRewardPointsBalance(String rewardPointsBalance) {
        this.rewardPointsBalance = rewardPointsBalance;
    }

    public String getRewardPointsStatus() {
        return rewardPointsStatus;
    }

    public void setRewardPointsStatus(String rewardPointsStatus) {
        this.rewardPointsStatus = rewardPointsStatus;
    }

    public Error[] getRecentTransactionErrors() {
        return recentTransactionErrors;
    }

    public void setRecentTransactionErrors(Error[] recentTransactionErrors) {
        // Setting non-null errors clears the transactions. The nested call passes null, so it
        // never calls back here and the two setters cannot recurse. Setting null leaves the
        // transactions as they are.
        this.recentTransactionErrors = recentTransactionErrors;
        if (recentTransactionErrors != null) {
            this.setRecentTransactions(null);
        }
    }

    public QBTransaction[] getRecentTransactions() {
        return recentTransactions;
    }

    public void setRecentTransactions(QBTransaction[] recentTransactions) {
        // Mirrors setRecentTransactionErrors: non-null transactions drop any stored errors. After
        // either setter runs with a non-null value, at most one of the two arrays is non-null.
        this.recentTransactions = recentTransactions;
        if (recentTransactions != null) {
            this.setRecentTransactionErrors(null);
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountAliasName() {
        return accountAliasName;
    }

    public void setAccountAliasName(String accountAliasName) {
        this.accountAliasName = accountAliasName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * Unlike getAvailableBalance, this returns the stored value as is, including null or empty.
     */
    public String getRawAvailableBalance() {
        return availableBalance;
    }

    public String getAvailableBalance() {
        // Null or empty balances read as "0". That is the same condition isOffHostAccount tests,
        // so those accounts show a zero balance here.
        return availableBalance == null || availableBalance.isEmpty() ? "0" : availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getBalanceAsOfDate() {
        return balanceAsOfDate;
    }

    public void setBalanceAsOfDate(String balanceAsOfDate) {
        this.balanceAsOfDate = balanceAsOfDate;
    }

    public String getBsb() {
        return bsb;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when accountId and customerId both match. An account with a null accountId equals only itself.
        if (!(obj instanceof QBAccount)) {
            return false;
        }
        QBAccount that = (QBAccount) obj;
        return this == that || (this.accountId != null && this.accountId.equals(that.accountId)
                && this.customerId == that.customerId);
    }

    @Override
    public int hashCode() {
        // Hashes the accountId text joined with customerId. For example, "A1" with 23 hashes
        // "A123". Every account with a null accountId hashes to 13.
        return 13 + ((this.accountId == null) ? 0 : (this.accountId + this.customerId).hashCode());
    }

    public int getSelectionNum() {
        return selectionNum;
    }

    public void setSelectionNum(int selectionNum) {
        this.selectionNum = selectionNum;
    }

    public String getFormattedAccountNumber() {
        String result = this.accountNumber;
        if (result != null) {
            // Sixteen-character numbers keep their last 4 characters, and any other length keeps
            // its last 6. For example, "1234567890123456" gives "3456" and "123456789" gives
            // "456789".
            int count = this.accountNumber.length() == 16 ? 4 : 6;
            int pos = this.accountNumber.length() - count;
            // When the number is no longer than the kept count, pos is zero or negative and the
            // full number is returned unchanged. Because count is positive, pos is always below
            // the length.
            if (pos > 0 && pos < this.accountNumber.length()) {
                result = this.accountNumber.substring(pos);
            }
        }
        return result;
    }

    public String getFormattedBSBNumber() {
        String result = this.bsb;
        if (result != null && !result.isEmpty()) {
            // Inserts a dash after the third character, so "032000" becomes "032-000". A non-empty
            // bsb shorter than three characters makes insert throw
            // StringIndexOutOfBoundsException.
            result = new StringBuilder(this.bsb).insert(3, '-').toString();
        }
        return result;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public int getProductGroup() {
        return productGroup;
    }

    public String getQuickBalanceDeepLinkUrl() {
        return quickBalanceDeepLinkUrl;
    }

    public void setQuickBalanceDeepLinkUrl(String quickBalanceDeepLinkUrl) {
        this.quickBalanceDeepLinkUrl = quickBalanceDeepLinkUrl;
    }

    public boolean isEntitledToQuickTransfer() {
        return isEntitledToQuickTransfer;
    }

    public boolean isOnTheList() {
        return isOnTheList;
    }

    public boolean isValidForQuickTransferFrom() {
        return isValidForQuickTransferFrom;
    }

    public boolean isValidForQuickTransferTo() {
        return isValidForQuickTransferTo;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setIsOnTheList(boolean isOnTheList) {
        this.isOnTheList = isOnTheList;
    }

    public boolean isOffHostAccount() {
        // True exactly when getAvailableBalance falls back to "0".
        return this.availableBalance == null || this.availableBalance.isEmpty();
    }

    public boolean hasExtraInformation() {
        return hasExtraInformation;
    }

    public void setHasExtraInformation(boolean hasExtraInformation){
        this.hasExtraInformation = hasExtraInformation;
    }

}
