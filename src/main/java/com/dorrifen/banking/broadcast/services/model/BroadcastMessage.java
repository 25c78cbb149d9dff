package com.dorrifen.banking.broadcast.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One broadcast message of the content service: its title, body and link, and whom it is meant
 * for. An empty or missing criterion means any; OS versions are API levels, 0 leaving the range
 * open on that side.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BroadcastMessage {
    public String messageTitle;
    public String messageBody;
    public String messageLink;
    public List<String> brands = new ArrayList<>();
    public List<String> platforms = new ArrayList<>();
    public int minOsVersion;
    public int maxOsVersion;
    public List<String> appVersions = new ArrayList<>();
    public List<DeviceType> devices = new ArrayList<>();

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getMessageLink() {
        return messageLink;
    }
}
