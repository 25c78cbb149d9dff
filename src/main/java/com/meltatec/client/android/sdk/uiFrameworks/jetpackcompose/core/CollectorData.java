/*
 * Base for the Compose payload types, holding the view hash that each subclass also stores and
 * returns from its own getHash override.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CollectorData {
    private final int hash;

    private CollectorData(int hash) {
        this.hash = hash;
    }

    /**
     * The marker argument is ignored, and every subclass here passes null.
     */
    public CollectorData(int hash, DefaultConstructorMarker defaultConstructorMarker) {
        this(hash);
    }

    public int getHash() {
        return this.hash;
    }
}
