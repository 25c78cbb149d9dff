package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/**
 * The live chat's page action (ChatPluginProvider's plugin, while native chat is on): a signed-in
 * page's "appAction=CHAT" brings the customer's chat conversation back to the front.
 */
public final class SessionPlugin extends BaseAppActionPlugin {

    public SessionPlugin(Context context) {
        super(context);
    }

    @Override
    protected final String getActionName() {
        return "CHAT";
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        if (view.getContext() instanceof Activity) {
            LiveChatManager.open((Activity) view.getContext());
        }
        return true;
    }
}
