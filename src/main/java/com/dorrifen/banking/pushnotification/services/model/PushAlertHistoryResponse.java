package com.dorrifen.banking.pushnotification.services.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The alerts the push service sent to the customer, newest first as the service lists them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushAlertHistoryResponse extends WBGResponse {
    private List<PushAlert> alertList;

    public List<PushAlert> getAlertList() {
        return alertList;
    }

    public void setAlertList(List<PushAlert> alertList) {
        this.alertList = alertList;
    }
}
