/*
 * Claims any URL that starts with the string resource URL_CREDIT_CARDS_TO_BAIL_OUT_TO_BROWSER and
 * passes it unchanged to InternalLinkageHelper.openViewLink.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.R;

/**
 * Plugin that bails out the configured credit card URLs.
 */
public final class CreditCardBailOutPlugin extends UrlMatchHandler {

	/**
	 * Kept so the prefix resource can be read again on every getUrlPrefix and matchesUrl call.
	 */
	private Context context;

	public CreditCardBailOutPlugin(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public final String getUrlPrefix() {
		return context.getString(R.string.URL_CREDIT_CARDS_TO_BAIL_OUT_TO_BROWSER);
	}

	@Override
	public final boolean matchesUrl(String url) {
		// The prefix test is case-sensitive, so a URL that differs from the resource only in
		// letter case is not matched.
		return url.startsWith(context.getString(R.string.URL_CREDIT_CARDS_TO_BAIL_OUT_TO_BROWSER));
	}

	@Override
	public final boolean shouldOverride(WebView webView, String url) {
        InternalLinkageHelper.openViewLink(webView.getContext(), url);
        return true;
	}
}
