package com.dorrifen.banking.location.model;

/**
 * The kinds of location the locator search service tells apart, under the names its "types"
 * parameter takes.
 */
public enum LocationType {
    Branch("branch"),
    Atm("atm");

    private final String displayName;

    LocationType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
