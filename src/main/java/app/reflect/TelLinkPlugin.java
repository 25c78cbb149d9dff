/*
 * Turns tel: links into the app's DIAL link, with the number as an escaped query parameter, and
 * always claims the URL.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.utils.AppInternalLinkage;

public final class TelLinkPlugin extends PrefixUrlHandler {

    public TelLinkPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        return "tel:";
    }

    @Override
    public final String getName() {
        return "tel";
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        // Takes everything after the last colon and trims it, so "tel: 1300 000 000 " gives "1300
        // 000 000". With no colon, lastIndexOf returns -1 and the whole URL is used.
        final String tel = url.substring(url.lastIndexOf(':') + 1).trim();
        AppInternalLinkage.handleUrl(view.getContext(), AppInternalLinkage.Linkage.DIAL.getLink() + "?number=" + AppInternalLinkage.CharEncoding.escape(tel));
        return true;
    }
}
