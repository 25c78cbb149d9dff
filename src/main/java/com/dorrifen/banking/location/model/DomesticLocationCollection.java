package com.dorrifen.banking.location.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The locator search service's answer: the locations it found, nearest first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DomesticLocationCollection {
    private List<DomesticLocation> list = new ArrayList<>();

    public List<DomesticLocation> getList() {
        return list;
    }

    public void setList(List<DomesticLocation> list) {
        this.list = list;
    }
}
