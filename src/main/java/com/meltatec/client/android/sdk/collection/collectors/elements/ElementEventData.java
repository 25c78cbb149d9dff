/*
 * Immutable record of one element event: its type, an integer hash, a length and the element's
 * value string, with type and value required to be non-null at construction.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType;


public final class ElementEventData {
    private final ElementEventType type;
    private final int hash;
    private final int length;
    private final String elementValue;

    public final ElementEventType getType() {
        return this.type;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getHash() {
        return this.hash;
    }

    public final String getElementValue() {
        return this.elementValue;
    }

    public ElementEventData(final ElementEventType type, final int hash, final int length,
            final String elementValue) {
        super();
        // Only type and elementValue are checked; hash and length are taken as passed, so any int
        // is accepted, including zero or negative values.
        Intrinsics.checkNotNull(type, "");
        Intrinsics.checkNotNull(elementValue, "");

        this.type = type;
        this.hash = hash;
        this.length = length;
        this.elementValue = elementValue;
    }
}
