/*
 * Immutable record of a VoIP call-state event. It serializes to a four-element JSON array: context
 * ID, event ID, timestamp, then the ordinal of the call state.
 */
package com.meltatec.client.android.sdk.collection.collectors.voip;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;


import org.json.JSONArray;

public final class VoipCallModel extends CollectionItem {

    private final VoipCallState state;
    private final int contextID;
    private final long eventID;
    private final long timestamp;

    @Override
    public final JSONArray toJSONArray() {
        JSONArray array = new JSONArray();
        array.put(this.contextID);
        array.put(this.eventID);
        array.put(this.timestamp);
        // The ordinal is sent, not the name. With the current declaration order IN_CALL is sent as
        // 2, so reordering the VoipCallState constants would change the number sent for each
        // state.
        array.put(this.state.ordinal());
        return array;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final VoipCallState getState() {
        return this.state;
    }

    public final long getEventID() {
        return this.eventID;
    }

    public final int getContextID() {
        return this.contextID;
    }

    public VoipCallModel(int contextID, long eventID, long timestamp, VoipCallState state) {
        // A null state fails here, which keeps the ordinal() call in toJSONArray from ever seeing
        // null.
        Intrinsics.checkNotNullParameter(state, "");
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
        this.state = state;
    }
}
