/*
 * Wraps a list of Bluetooth JSON objects as a static item, serialised through buildStatic under
 * the static field name of CollectorID.Bluetooth.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import java.util.List;


import org.json.JSONArray;
import org.json.JSONObject;

public final class BluetoothModel extends StaticCollectionItem {

	private final List<JSONObject> bluetoothList;

	@Override
	public final JSONArray toJSONArray() {
		return buildStatic(CollectorID.Bluetooth.getStaticFieldName(), new JSONArray(bluetoothList));
	}

	public final List<JSONObject> getBluetoothList() {
		return bluetoothList;
	}

	public BluetoothModel(List<? extends JSONObject> list) {
		super();
		Intrinsics.checkNotNull(list, "");
		// The list is kept by reference, not copied, so later changes by the caller show up in
		// each JSONArray built by toJSONArray. A null list is rejected by checkNotNull first.
		bluetoothList = (List<JSONObject>) list;
	}
}
