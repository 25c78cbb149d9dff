/*
 * Pairs a raw Android MotionEvent with a view hash. getCollectionItem wraps both into a
 * TouchEventModel.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core;

import android.view.MotionEvent;

public final class TouchEventData extends CollectorData {
    private final MotionEvent event;
    private final int hash;

    @Override // com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.CollectorData
    public final int getHash() {
        return this.hash;
    }

    public final MotionEvent getEvent() {
        return this.event;
    }

    public TouchEventData(int hash, MotionEvent event) {
        super(hash, null);
        this.hash = hash;
        this.event = event;
    }
}
