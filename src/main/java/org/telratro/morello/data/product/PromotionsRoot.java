package org.telratro.morello.data.product;

import org.json.JSONException;
import org.json.JSONObject;

/** The root of the promotion tree: its children are the segments (personal, business …). */
public class PromotionsRoot extends BaseItem {

	public PromotionsRoot(final JSONObject jsonObject, Class<? extends BaseItem> childType) throws JSONException {
		super(jsonObject, Segment.class);
	}

	@Override
	protected Class<? extends BaseItem> getChildType(JSONObject obj) {
		return Segment.class;
	}
}
