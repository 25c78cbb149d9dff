package com.dorrifen.banking.broadcast.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/** The content service's broadcast messages, in the order it gives them. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BroadcastMessageResult {
    public List<BroadcastMessage> messages = new ArrayList<>();
}
