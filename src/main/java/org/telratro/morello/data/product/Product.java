package org.telratro.morello.data.product;

import org.json.JSONException;
import org.json.JSONObject;

/** One product: its children are the description's tabs (features, rates and fees …). */
public class Product extends BaseItem {

	public Product(final JSONObject jsonObject, Class<? extends BaseItem> childType) throws JSONException {
		super(jsonObject, Tab.class);
	}

	@Override
	protected Class<? extends BaseItem> getChildType(JSONObject obj) {
		return Tab.class;
	}
}
