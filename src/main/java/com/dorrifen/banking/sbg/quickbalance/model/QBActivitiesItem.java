package com.dorrifen.banking.sbg.quickbalance.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One recent activity of a quick-balance account: description, amount, date, debit or credit,
 * and whether it is still pending.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QBActivitiesItem implements Serializable {
    private String desc;
    private String amt;
    private String date;
    @JsonProperty("isDebit")
    private boolean isDebit;
    private boolean pending;

    public String getDesc() {
        return desc;
    }

    public String getAmt() {
        return amt;
    }

    public String getDate() {
        return date;
    }

    @JsonProperty("isDebit")
    public boolean getIsDebit() {
        return isDebit;
    }

    public boolean isPending() {
        return pending;
    }
}
