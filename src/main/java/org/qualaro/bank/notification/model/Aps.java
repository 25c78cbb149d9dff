package org.qualaro.bank.notification.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "aps" part of a push message: the alert text, the badge and the category that picks the
 * plugin which posts it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Aps {
    private String alert;
    private String badge;
    private String category;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "Aps[alert=" + alert + ",badge=" + badge + ",category=" + category + ']';
    }
}
