/*
 * Carries one element event from Compose: the element's hash and ID, the event type and the
 * current value. getCollectionItem copies these fields into an ElementEventModel. That is the
 * model type ComposeElementEventsCollector masks and queues, and for which a FOCUS type updates
 * the focus manager.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core;

import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType;

public final class ElementEventData extends CollectorData {
    private final String elementId;
    private final int hash;
    private final String value;
    private final ElementEventType type;

    @Override // com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.CollectorData
    public final int getHash() {
        return this.hash;
    }

    public final String getElementId() {
        return this.elementId;
    }

    public final ElementEventType getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public ElementEventData(int hash, String elementId, ElementEventType type, String value) {
        super(hash, null);
        this.hash = hash;
        this.elementId = elementId;
        this.type = type;
        this.value = value;
    }
}
