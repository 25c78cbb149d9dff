/*
 * Turns mailto links into the app's EMAIL link, with recipient, subject and body as URI-encoded
 * query parameters. Only URLs that start with "mailto:" are claimed.
 */
package app.reflect;

import android.content.Context;
import android.net.MailTo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import org.qualaro.bank.utils.AppInternalLinkage;

public final class MailToPlugin extends PrefixUrlHandler {

    public MailToPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        return "mailto:";
    }

    @Override
    public final String getName() {
        return "mailto";
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        // A null or empty URL returns false and is not claimed.
        if(TextUtils.isEmpty(url)){
            return false;
        }
        if (url.startsWith("mailto:")) {
            final MailTo mailto = MailTo.parse(url);
            // Missing parts become empty strings, so all three parameters are always present.
            // Uri.encode turns a subject of "Hi there" into "Hi%20there".
            AppInternalLinkage.handleUrl(view.getContext(), AppInternalLinkage.Linkage.EMAIL.getLink() + "?email=" + Uri.encode(mailto.getTo() == null ? "" : mailto.getTo()) + "&subject=" + Uri.encode(mailto.getSubject() == null ? "" : mailto.getSubject()) + "&body=" + Uri.encode(mailto.getBody() == null ? "" : mailto.getBody()));
            return true;
        }
        return false;
    }
}
