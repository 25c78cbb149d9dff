/*
 * Web action plugin named atm that, for any URL it is asked about, opens the locate-us screen from
 * the activity hosting the WebView and reports the URL as handled.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.WebView;

public final class AtmUrlHandler extends BaseAppActionPlugin {
    @Override
    public final String getActionName() {
        return "atm";
    }

    public AtmUrlHandler(Context androidContext) {
        super(androidContext);
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        Activity activity = null;
        Context ctx = view.getContext();
        // Unwraps ContextWrapper layers from the WebView's context until it reaches the Activity
        // that hosts it.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                activity = (Activity) ctx;
                break;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        new LocateUsNavigator();
        activity.startActivity(LocateUsNavigator.createIntent(activity, false));
        return true;
    }
}
