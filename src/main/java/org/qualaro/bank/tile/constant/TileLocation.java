package org.qualaro.bank.tile.constant;

/**
 * The slots of a page that a CaaSPer content request asks content for (each location list's
 * locationId): the top of the sign-in page, the top and the bottom of the sign-out page.
 */
public enum TileLocation {
    SIGN_IN_TOP("sign-in-top"),
    SIGN_OUT_TOP("sign-out-top"),
    SIGN_OUT_BOTTOM("sign-out-bottom");

    private final String location;

    TileLocation(String location) {
        this.location = location;
    }

    public final String getLocation() {
        return location;
    }
}
