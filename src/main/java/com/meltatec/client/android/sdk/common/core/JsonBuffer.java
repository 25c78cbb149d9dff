package com.meltatec.client.android.sdk.common.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

public final class JsonBuffer {
    private final LinkedList<Object> internalList;
    private int maxSize;

    /**
     * Bit 1 of i set ignores maxSize and uses 0, which leaves the buffer unbounded.
     */
    public JsonBuffer(int maxSize, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0 : maxSize);
    }

    public JsonBuffer(int maxSize) {
        this.maxSize = maxSize;
        this.internalList = new LinkedList<>();
    }

    /**
     * Creates an unbounded buffer, since a max size of 0 disables trimming.
     */
    public JsonBuffer() {
        this(0, 1, null);
    }

    public final int getSize() {
        int size;
        synchronized (this) {
            size = this.internalList.size();
        }
        return size;
    }

    // Drops the oldest entries while a non-zero max size is exceeded.
    private final void trimToSize() {
        // Callers already hold the monitor; getSize re-enters it, which Java allows.
        while (this.maxSize != 0 && getSize() > this.maxSize) {
            this.internalList.remove();
        }
    }

    /**
     * Lowering the limit discards the oldest entries at once: 10 entries with max 4 keep the last
     * 4.
     */
    public final void setMaxSize(int maxSize) {
        synchronized (this) {
            this.maxSize = maxSize;
            trimToSize();
        }
    }

    public final int getMaxSize() {
        int currentMaxSize;
        synchronized (this) {
            currentMaxSize = this.maxSize;
        }
        return currentMaxSize;
    }

    public final void addAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNull(collection, "");
        synchronized (this) {
            // A batch larger than maxSize keeps only its own last maxSize elements.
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
        boolean z;
        synchronized (this) {
            z = getSize() == 0;
        }
        return z;
    }

    public final boolean remove(Object element) {
        boolean remove;
        Intrinsics.checkNotNull(element, "");
        synchronized (this) {
            remove = this.internalList.remove(element);
        }
        return remove;
    }

    /**
     * Copies without removing anything, unlike get(), which drains.
     */
    public final JSONArray peek() {
        JSONArray jSONArray;
        synchronized (this) {
            jSONArray = new JSONArray((Collection) this.internalList);
        }
        return jSONArray;
    }

    public final Collection<Object> toCollection() {
        List list;
        synchronized (this) {
            list = CollectionsKt.toList((Iterable) this.internalList);
        }
        return list;
    }

    /**
     * Copy and clear share one lock, so an element added concurrently is either in the returned
     * array or stays buffered.
     */
    public final JSONArray get() {
        JSONArray jSONArray;
        synchronized (this) {
            jSONArray = new JSONArray((Collection) this.internalList);
            clear();
        }
        return jSONArray;
    }
}
