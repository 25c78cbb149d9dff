/*
 * Handles customerinfo: links in a WebView. It takes the firstname query parameter and passes it
 * to subclasses through onFirstName.
 */
package app.reflect;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public abstract class CustomerInfoHandler extends PrefixUrlHandler {
    @Override
    public final boolean shouldOverride(WebView webView, String str) {
        boolean handled = false;
        Uri uri = Uri.parse(str);
        if (uri != null) {
            String path = uri.getPath();
            String firstName = uri.getQueryParameter("firstname");
            // The URL is claimed only when the path equals /userinfo, ignoring case, and firstname
            // is present and non-empty. In every other case, including an unparsable or opaque URI
            // with no path, false is returned and onFirstName is not called.
            if (StringUtil.equalsIgnoreCase("/userinfo", path) && firstName != null && !firstName.isEmpty()) {
                handled = true;
            }
            if (handled) {
                onFirstName(firstName);
                handled = true;
            }
        }
        return handled;
    }

    protected abstract void onFirstName(String str);

    @Override
    public final String getUrlPrefix() {
        return "customerinfo:";
    }

    @Override
    public final String getName() {
        return "customerinfo";
    }

    public CustomerInfoHandler(Context context) {
        super(context);
    }
}
