package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.utils.AppInternalLinkage;

/**
 * Plugin implementation for the "shelfMenu" App action.
 */
public final class ShelfMenuPlugin extends BaseAppActionPlugin {

	public ShelfMenuPlugin (Context context){
		super (context);
	}

	/*
	 * {@inheritDoc}
	 */
	@Override public String getActionName (){
		return "shelfMenu";
	}

	/*
	 * {@inheritDoc}
	 */
	@Override public boolean shouldOverride(WebView view, String url){
		// Redirect to WebInApp activity.
		AppInternalLinkage.handleUrl (view.getContext(), InternalLinkageHelper.buildWebInAppUrl (url, null).toString());
		return true;
	}
}
