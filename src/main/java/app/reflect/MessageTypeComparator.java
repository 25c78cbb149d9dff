/*
 * Sorts AmsMessages.c entries by the ordinal of their field c in descending order, so compare on
 * ordinals 0 and 2 returns a positive value and 2 comes first.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

import java.util.Comparator;

public final class MessageTypeComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        AmsMessages.c entry1 = (AmsMessages.c) obj1;
        AmsMessages.c entry2 = (AmsMessages.c) obj2;
        int ordinal1 = entry1.c.ordinal();
        int ordinal2 = entry2.c.ordinal();
        return -Integer.compare(ordinal1, ordinal2);
    }
}
