/*
 * Dialog click listener that closes the given product description activity when its onLoaded
 * callback fires.
 */
package org.telratro.morello.ui;

import app.reflect.LoggingDialogClickListener;

public final class FinishActivityAction extends LoggingDialogClickListener {

	private ProductDescriptionActivity activity;

	FinishActivityAction(ProductDescriptionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onLoaded() {
		activity.finish();
	}

}
