package org.telratro.morello.data.product;

import org.json.JSONException;
import org.json.JSONObject;

/** One tab of a product description; its HTML is the item's markup, and its children are sub tabs. */
public class Tab extends BaseItem {

	public Tab(final JSONObject jsonObject, Class<? extends BaseItem> childType) throws JSONException {
		super(jsonObject, Tab.class);
	}

	@Override
	protected Class<? extends BaseItem> getChildType(JSONObject obj) {
		return Tab.class;
	}
}
