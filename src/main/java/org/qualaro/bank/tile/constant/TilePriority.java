package org.qualaro.bank.tile.constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tile kinds in priority order (TileComparator sorts providers by this order), each with the
 * insertion points it serves.
 */
public enum TilePriority {
    AEM_BROADCAST_MESSAGE(TileInsertionPoint.LOGON, TileInsertionPoint.PRODUCTS),
    MY_INVITATION(TileInsertionPoint.LOGON, TileInsertionPoint.LOGOFF, TileInsertionPoint.PRODUCTS),
    PROMOTION(TileInsertionPoint.LOGON, TileInsertionPoint.LOGOFF, TileInsertionPoint.LOGOFF_PROMO, TileInsertionPoint.PRODUCTS);

    private final List<TileInsertionPoint> points;

    TilePriority(TileInsertionPoint... points) {
        this.points = Arrays.asList(points);
    }

    public final boolean handleInsertionPoint(TileInsertionPoint insertionPoint) {
        return points.contains(insertionPoint);
    }

    /** The insertion point names, as the my-invitation list request sends them. */
    public final List<String> getInsertionPoints() {
        List<String> names = new ArrayList<>();
        for (TileInsertionPoint point : points) {
            names.add(point.getInsertionPoint());
        }
        return names;
    }
}
