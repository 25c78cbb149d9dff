/*
 * Reports "exitNativeApp=1" as its URL pattern. Any URL it is asked to override goes unchanged to
 * InternalLinkageHelper.openViewLink and is always claimed.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

public final class ExitNativeAppPlugin extends UrlMatchHandler {
    public ExitNativeAppPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        return "exitNativeApp=1";
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        InternalLinkageHelper.openViewLink(view.getContext(), url);
        return true;
    }
}
