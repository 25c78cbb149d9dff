/*
 * Holds a first-in, first-out queue of values ready for JSON that several threads can fill and
 * drain, with every method locking on the buffer itself. Adds go on at the tail and then trim from
 * the head, so a non-zero maxSize keeps only the newest entries, while zero means no bound. get
 * hands the contents out as a JSONArray and empties the buffer in one locked step, while peek and
 * toCollection copy the contents without emptying them.
 */
package com.meltatec.client.android.sdk.common.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

public final class JsonBuffer {
    private final LinkedList<Object> internalList;
    private int maxSize;

    /**
     * Bit 1 of mask set ignores maxSize and uses 0, which leaves the buffer unbounded.
     */
    public JsonBuffer(int maxSize, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : maxSize);
    }

    public JsonBuffer(int maxSize) {
        this.maxSize = maxSize;
        this.internalList = new LinkedList<>();
    }

    public JsonBuffer() {
        // Mask bit 1 is set, so the bound becomes 0 and the buffer is unbounded.
        this(0, 1, null);
    }

    public final int getSize() {
        synchronized (this) {
            return this.internalList.size();
        }
    }

    // Drops the oldest entries while a non-zero max size is exceeded.
    private final void trimToSize() {
        // This runs only with the lock already held, and getSize takes the same lock again, which
        // Java monitors allow. Example: with maxSize 3 and 3 entries held, an addAll of 2 gives 5
        // entries, so the two oldest are removed.
        while (this.maxSize != 0 && getSize() > this.maxSize) {
            this.internalList.remove();
        }
    }

    public final void setMaxSize(int maxSize) {
        synchronized (this) {
            // Lowering the bound trims at once, dropping the oldest entries beyond the new size.
            this.maxSize = maxSize;
            trimToSize();
        }
    }

    public final int getMaxSize() {
        synchronized (this) {
            return this.maxSize;
        }
    }

    public final void addAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNull(collection, "");
        synchronized (this) {
            this.internalList.addAll(collection);
            trimToSize();
        }
    }

    public final boolean add(Object element) {
        boolean add;
        Intrinsics.checkNotNull(element, "");
        synchronized (this) {
            add = this.internalList.add(element);
            trimToSize();
        }
        return add;
    }

    public final void clear() {
        synchronized (this) {
            this.internalList.clear();
        }
    }

    public final boolean isEmpty() {
        synchronized (this) {
            return getSize() == 0;
        }
    }

    public final boolean remove(Object element) {
        Intrinsics.checkNotNull(element, "");
        synchronized (this) {
            return this.internalList.remove(element);
        }
    }

    public final JSONArray peek() {
        synchronized (this) {
            return new JSONArray(this.internalList);
        }
    }

    public final Collection<Object> toCollection() {
        synchronized (this) {
            return CollectionsKt.toList(this.internalList);
        }
    }

    public final JSONArray get() {
        JSONArray jSONArray;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so an add from another thread
            // lands either in this array or in the emptied buffer, and is never lost between the
            // two.
            jSONArray = new JSONArray(this.internalList);
            clear();
        }
        return jSONArray;
    }
}
