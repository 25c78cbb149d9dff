/*
 * Keeps the account terms page out of the WebView. matchesUrl runs a case-insensitive suffix test
 * against the terms path. shouldOverride escapes the whole URL, passes it as the url parameter of
 * the app's WEB link, and claims it.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.utils.AppInternalLinkage;

public final class BankAccountTermsPlugin extends UrlMatchHandler {
    public BankAccountTermsPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        return "/personal/bank-accounts/manage/terms";
    }

    @Override
    public final boolean matchesUrl(String url) {
        // Both sides are lowercased with the device locale, so a path ending in "/Manage/Terms"
        // matches, but the same path followed by "?x=1" does not.
        url = url.toLowerCase(DeviceEnvironment.getLocale());
        String accountGenericTermsPage = "/personal/bank-accounts/manage/terms".toLowerCase(DeviceEnvironment.getLocale());
        return url != null && url.endsWith(accountGenericTermsPage);
    }

    @Override
    public final boolean shouldOverride(WebView webView, String url) {
        AppInternalLinkage.handleUrl(webView.getContext(), AppInternalLinkage.Linkage.WEB.getLink() + "?url=" + AppInternalLinkage.CharEncoding.escape(url));
        return true;
    }
}
