package com.dorrifen.banking.location.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One branch or ATM that the locator search service finds near a point.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DomesticLocation {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
