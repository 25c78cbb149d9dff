/*
 * Keeps the privacy policy page out of the WebView. matchesUrl lowercases the URL with the device
 * locale and tests whether it ends with the policy path. shouldOverride escapes the full URL,
 * passes it as the url parameter of the WEB link, and claims it.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.utils.AppInternalLinkage;

public final class PrivacyPolicyPlugin extends UrlMatchHandler {
    public PrivacyPolicyPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        return "/security-centre/we-protect-you/privacy-policy";
    }

    @Override
    public final boolean matchesUrl(String url) {
        url = url.toLowerCase(DeviceEnvironment.getLocale());
        String privacyPolicyPage = "/security-centre/we-protect-you/privacy-policy".toLowerCase(DeviceEnvironment.getLocale());
        // Suffix match only, so a policy URL followed by a fragment such as "#top" is not matched.
        return url != null && url.endsWith(privacyPolicyPage);
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        AppInternalLinkage.handleUrl(view.getContext(), AppInternalLinkage.Linkage.WEB.getLink() + "?url=" + AppInternalLinkage.CharEncoding.escape(url));
        return true;
    }
}
