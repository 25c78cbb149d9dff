/*
 * Immutable record of one tap: context ID, event ID, timestamp and the x and y coordinates, set in
 * the constructor and serialised by toJSONArray into a positional array for CollectionItem.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;
import org.json.JSONException;

public final class TapEventModel extends CollectionItem {
	private final int contextID;
	private final long eventID;
	private final long timestamp;
	private final float x;
	private final float y;

	/**
	 * @return {contextID, eventID, timestamp, x, y}
	 */
	@Override
	public final JSONArray toJSONArray() throws JSONException {
		// Positions are fixed by put order. Only the float coordinates pass through
		// clearNanOrInfinite, since org.json refuses NaN and infinite numbers.
		JSONArray json = new JSONArray();
		json.put(contextID);
		json.put(eventID);
		json.put(timestamp);
		json.put(clearNanOrInfinite(x));
		json.put(clearNanOrInfinite(y));
		return json;
	}

	public final float getY() {
		return y;
	}

	public final float getX() {
		return x;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	public final long getEventID() {
		return eventID;
	}

	public final int getContextID() {
		return contextID;
	}

	public TapEventModel(int contextID, long eventID, long timestamp, float x, float y) {
		super();
		this.contextID = contextID;
		this.eventID = eventID;
		this.timestamp = timestamp;
		this.x = x;
		this.y = y;
	}
}
