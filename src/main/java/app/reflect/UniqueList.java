/*
 * List wrapper whose addUnique appends an item only when no equal item is already present.
 */
package app.reflect;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UniqueList<T> {
    public List<T> items = new ArrayList<>();

    public final void addUnique(T item) {
        if (this.items.contains(item)) {
            return;
        }
        // Each add builds a new list and replaces items with a fresh ArrayList, so a reference to
        // the old list taken earlier does not see the new item.
        Collection collection = (Collection) CollectionsKt.plus((Collection) this.items, item);
        Intrinsics.checkNotNull(collection, "");
        this.items = new ArrayList<T>(collection);
    }
}
