package org.qualaro.bank.tile.constant;

/**
 * Where a TileView sits. The declaration order is the index of the TileView layout attribute
 * insertionPoint (attrs_launch.xml), so the two must change together.
 */
public enum TileInsertionPoint {
    LOGON("LOGON", "logonPromotion", null),
    LOGOFF("LOGOFF", "logoffPromotion", "logonPromotion"),
    LOGOFF_PROMO("LOGOFF_PROMO", "logoffPromotion", "logonPromotion"),
    PRODUCTS("PRODUCTS", "productsPromotion", "logonPromotion");

    private final String insertionPoint;
    private final String nodeType;
    private final String fallbackNodeType;

    TileInsertionPoint(String insertionPoint, String nodeType, String fallbackNodeType) {
        this.insertionPoint = insertionPoint;
        this.nodeType = nodeType;
        this.fallbackNodeType = fallbackNodeType;
    }

    public final String getInsertionPoint() {
        return insertionPoint;
    }

    public final String getNodeType() {
        return nodeType;
    }

    public final String getFallbackNodeType() {
        return fallbackNodeType;
    }
}
