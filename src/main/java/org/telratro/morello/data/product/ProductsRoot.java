package org.telratro.morello.data.product;

import org.json.JSONException;
import org.json.JSONObject;

/** The root of the product tree: its children are the segments (personal, business …). */
public class ProductsRoot extends BaseItem {

	public ProductsRoot(final JSONObject jsonObject, Class<? extends BaseItem> childType) throws JSONException {
		super(jsonObject, Segment.class);
	}

	@Override
	protected Class<? extends BaseItem> getChildType(JSONObject obj) {
		return Segment.class;
	}
}
