/*
 * Appends tagged values to a JSONObject as two-element [tag, value] arrays collected under a named
 * key.
 */
package com.meltatec.client.android.sdk.backend.communication;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.wrappers.JsonFactory;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A helper class that knows how to append values to a JSONObject
 */
public final class WupJsonAppender {

	private final JsonFactory jsonFactory;

	public WupJsonAppender(JsonFactory jsonFactory) {
		Intrinsics.checkNotNullParameter(jsonFactory, "");
		this.jsonFactory = jsonFactory;
	}

	public final <T> void appendData(JSONObject destination, String tag, T value, String arrayName) throws JSONException {
		Intrinsics.checkNotNullParameter(destination, "");
		Intrinsics.checkNotNullParameter(tag, "");
		Intrinsics.checkNotNullParameter(arrayName, "");

		// Null values are skipped without creating the array.
		if (value == null)
			return;

		// With an array already under the key, accumulate appends each pair to it, giving [[tag,
		// value], ...].
		if (!destination.has(arrayName)) {
			destination.put(arrayName, jsonFactory.createJArray());
		}

		JSONArray jsonValue = jsonFactory.createJArray();
		jsonValue.put(tag);
		jsonValue.put(value);
		destination.accumulate(arrayName, jsonValue);
	}
}
