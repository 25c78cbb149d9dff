/*
 * Holds one key input from Compose: the element hash, the element ID and the typed character,
 * which may be null. getCollectionItem turns it into a KeyEventModel carrying the character as a
 * string.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core;

public final class KeyEventData extends CollectorData {
    private final String elementId;
    private final int hash;
    private final Character value;

    @Override // com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.CollectorData
    public final int getHash() {
        return this.hash;
    }

    public final String getElementId() {
        return this.elementId;
    }

    public final Character getValue() {
        return this.value;
    }

    public KeyEventData(int hash, String elementId, Character value) {
        super(hash, null);
        this.hash = hash;
        this.elementId = elementId;
        this.value = value;
    }
}
