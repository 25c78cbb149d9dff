/*
 * Maps a product group node to children that are always Products, both in the constructor's child
 * type and in getChildType.
 */
package org.telratro.morello.data.product;

import org.json.JSONException;
import org.json.JSONObject;

/** A group of products within a family. */
public class Group extends BaseItem {

	public Group(final JSONObject jsonObject, Class<? extends BaseItem> childType) throws JSONException {
		super(jsonObject, Product.class);
	}

	@Override
	protected Class<? extends BaseItem> getChildType(JSONObject obj) {
		return Product.class;
	}
}
