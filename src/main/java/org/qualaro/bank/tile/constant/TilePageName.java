package org.qualaro.bank.tile.constant;

/**
 * The page a CaaSPer content request is made for (the request's wmi pageName): the landing page
 * before logon and the page after logout.
 */
public enum TilePageName {
    SIGN_IN("sign-in"),
    SIGN_OUT("sign-out");

    private final String pageName;

    TilePageName(String pageName) {
        this.pageName = pageName;
    }

    public final String getPageName() {
        return pageName;
    }
}
