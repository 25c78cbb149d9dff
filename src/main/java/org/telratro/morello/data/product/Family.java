package org.telratro.morello.data.product;

import org.json.JSONException;
import org.json.JSONObject;

/** A product family (accounts, cards, loans …): its children are groups and products. */
public class Family extends BaseItem {

	public static final String NODE_TYPE_GROUP = "group";

	public Family(final JSONObject jsonObject, Class<? extends BaseItem> childType) throws JSONException {
		super(jsonObject, null);
	}

	/** A child whose node type (label1) is "group" is a Group; every other child is a Product. */
	@Override
	protected Class<? extends BaseItem> getChildType(JSONObject obj) {
		return NODE_TYPE_GROUP.equalsIgnoreCase(obj.optString("label1")) ? Group.class : Product.class;
	}
}
