/*
 * Orders tile services by the natural ordering of their TilePriority and places null services
 * after all non-null ones.
 */
package app.reflect;

import java.util.Comparator;

public final class TileComparator implements Comparator<TileService> {

    @Override
    public int compare(TileService t1, TileService t2) {

        if (t1 == null) {
            return (t2 == null) ? 0 : 1;
        }

        if (t2 == null) {
            return -1;
        }

        return t1.getPriority().compareTo(t2.getPriority());
    }
}
