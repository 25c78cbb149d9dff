/*
 * Holds an immutable snapshot of one Compose element: hash, measured size, location as a float
 * pair, name, ID and text value. ExtensionKt.getCollectionItem converts it into an ElementModel.
 * In doing so it truncates the location floats to ints and unpacks width and height from the size.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core;

import androidx.compose.ui.unit.IntSize;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ElementData extends CollectorData {
    private final int hash;
    private final String id;
    /**
     * Location and size may be null, and getCollectionItem then leaves x, y, width and height
     * null.
     */
    private final Pair<Float, Float> location;
    private final String name;
    private final IntSize size;
    private final String value;

    private ElementData(int hash, IntSize size, Pair<Float, Float> location, String name, String id, String value) {
        super(hash, null);
        this.hash = hash;
        this.size = size;
        this.location = location;
        this.name = name;
        this.id = id;
        this.value = value;
    }

    /**
     * Location arrives as an untyped Pair here. getCollectionItem reads both halves as Float, so
     * any other content fails there with a ClassCastException.
     */
    public ElementData(int hash, IntSize size, Pair location, String name, String id, String value, DefaultConstructorMarker defaultConstructorMarker) {
        this(hash, size, location, name, id, value);
    }

    @Override // com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.CollectorData
    public final int getHash() {
        return this.hash;
    }

    public final IntSize getSize() {
        return this.size;
    }

    public final Pair<Float, Float> getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }
}
