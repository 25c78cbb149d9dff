/*
 * Orders DialogUpdate items newest first: negating Long.compare of their timestamps reverses the
 * ascending order.
 */
package app.reflect;

import java.util.Comparator;

public final class DescendingTimestampComparator implements Comparator {
    @Override
    public int compare(Object m1, Object m2) {
        DialogUpdate c1 = (DialogUpdate) m1;
        DialogUpdate c2 = (DialogUpdate) m2;
        return -Long.compare(c1.timestamp, c2.timestamp);
    }
}
