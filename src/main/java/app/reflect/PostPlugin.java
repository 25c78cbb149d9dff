/*
 * Reopens a "post" action URL in the in-app web view. It builds a WEB_IN_APP link with the URL
 * escaped as the url parameter and is_post_request set to true, hands it to
 * AppInternalLinkage.handleUrl, and always consumes the URL.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.utils.AppInternalLinkage;

/**
 * Plugin implementation for the "post" App action.
 */
public final class PostPlugin extends BaseAppActionPlugin {

	public PostPlugin (Context context){
		super (context);
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public String getActionName (){
		return "post";
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public boolean shouldOverride(WebView view, String url){
		String linkage = new StringBuilder ("")
			.append (AppInternalLinkage.Linkage.WEB_IN_APP.getLink())
			.append ("?url=")
			.append (AppInternalLinkage.CharEncoding.escape (url))
			.append ("&is_post_request=")
			.append ("true")
			.toString();

		AppInternalLinkage.handleUrl (view.getContext(), linkage);
		return true;
	}
}
