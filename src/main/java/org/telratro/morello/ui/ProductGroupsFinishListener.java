/*
 * Dialog click listener that finishes the product groups activity held by its owning listener once
 * onLoaded fires.
 */
package org.telratro.morello.ui;

import app.reflect.LoggingDialogClickListener;

final class ProductGroupsFinishListener extends LoggingDialogClickListener {

	private ProductGroupsFlagListener owner;

	ProductGroupsFinishListener(ProductGroupsFlagListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onLoaded() {
		owner.activity.finish();
	}

}
