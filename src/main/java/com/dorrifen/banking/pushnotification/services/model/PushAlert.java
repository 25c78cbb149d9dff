/*
 * A Jackson bean for one push alert, with plain getters and setters and unknown properties
 * ignored. The expanded flag is marked @JsonIgnore on the field and on both accessors, so it is
 * never read from or written to JSON.
 */
package com.dorrifen.banking.pushnotification.services.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One alert of the push history. The sent date is the service's "yyyy-MM-dd'T'HH:mm:ss" text;
 * whether the row is expanded is screen state, not part of the JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushAlert implements Serializable {
    private String notificationID;
    private String alertSubject;
    private String alertMessage;
    private String category;
    private String launchAction;
    /**
     * The text is stored exactly as received. Nothing in this class parses it or checks its
     * format.
     */
    private String sentDate;
    @JsonIgnore
    private boolean expanded;

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public String getAlertSubject() {
        return alertSubject;
    }

    public void setAlertSubject(String alertSubject) {
        this.alertSubject = alertSubject;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLaunchAction() {
        return launchAction;
    }

    public void setLaunchAction(String launchAction) {
        this.launchAction = launchAction;
    }

    public String getSentDate() {
        return sentDate;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }

    /**
     * The annotation is repeated on the getter and setter so that Jackson's bean-property
     * detection skips them as well.
     */
    @JsonIgnore
    public boolean isExpanded() {
        return expanded;
    }

    @JsonIgnore
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
